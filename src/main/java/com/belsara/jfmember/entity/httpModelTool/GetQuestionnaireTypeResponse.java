/*
 * Extends BaseResponse with source, a list of QuestionnaireTypeContext items; the setter keeps the
 * caller's reference, and it is null until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.QuestionnaireTypeContext;

import java.util.List;

public class GetQuestionnaireTypeResponse extends BaseResponse {
    private List<QuestionnaireTypeContext> source;

    public List<QuestionnaireTypeContext> getSource() {
        return source;
    }

    public void setSource(List<QuestionnaireTypeContext> source) {
        this.source = source;
    }
}
