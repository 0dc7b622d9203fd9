package com.belsara.jfmember.entity.httpModelTool;

/**
 * 建立网络请求基类
 * 1.BaseParams是网络请求时依次传递的方法形参
 * 2.BaseResponse网络请求返回数据
 *
 */
public class BaseParams {
}
