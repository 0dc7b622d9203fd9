package com.belsara.jfmember.entity;

/**
 * 按日、月或年汇总的膳食营养，字段与SugResultContext相同
 */
public class ShanshiMOYContext extends SugResultContext {
}
