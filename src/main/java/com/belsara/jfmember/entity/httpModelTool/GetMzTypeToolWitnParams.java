package com.belsara.jfmember.entity.httpModelTool;

//医院就诊类型
//参数，如果不需要参数继承base即可
public class GetMzTypeToolWitnParams extends BaseParams {
}
