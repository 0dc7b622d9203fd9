package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 注销返回，无内容
 */
public class FuckContext implements Serializable {
}
