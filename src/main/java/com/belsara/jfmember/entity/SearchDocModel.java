/*
 * Adds only a fixed serialVersionUID, so its serialization stream id is not computed from class
 * details.
 */
package com.belsara.jfmember.entity;

/**
 * 搜索到的医生，作为Serializable extra "doc_detail"传给DocDetailActivity；字段与医生详情相同
 */
public class SearchDocModel extends DocDetailModel {
    private static final long serialVersionUID = 1L;
}
