/*
 * Extends BaseResponse with one QuestionnaireDetailContext as source; it holds a single object and
 * is null until set.
 */
package com.belsara.jfmember.entity.httpModelTool;

import com.belsara.jfmember.entity.QuestionnaireDetailContext;

public class GetQuestionnaireDetailResponse extends BaseResponse {
    private QuestionnaireDetailContext source;

    public QuestionnaireDetailContext getSource() {
        return source;
    }

    public void setSource(QuestionnaireDetailContext source) {
        this.source = source;
    }
}
