package com.belsara.jfmember.custom.provider;

/**
 * IBaseProvider为Provider基类
 */

public interface IBaseProvider {
}
