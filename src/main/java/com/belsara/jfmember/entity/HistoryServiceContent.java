/*
 * Builds a read-only history-service list item from one of the four TYPE_OF_* codes; the
 * constructor fixes the drawable id and the Chinese title once, and only getters follow, so
 * neither can change afterwards.
 */
package com.belsara.jfmember.entity;

import com.belsara.jfmember.R;

import java.io.Serializable;

/**
 * 历史服务列表项：图标与标题由服务类型决定
 */
public class HistoryServiceContent implements Serializable {

    public static final int TYPE_OF_PACKAGE = 1;
    public static final int TYPE_OF_PHONE = 2;
    public static final int TYPE_OF_PIC = 3;
    public static final int TYPE_OF_REGISTER = 4;

    private int type;
    private int labelId;
    private String title;

    public HistoryServiceContent(int type) {
        this.type = type;
        // A type outside 1 to 4 matches no case, so labelId stays 0 and title stays null; anything
        // that renders the item needs one of the four known codes.
        switch (type) {
            case TYPE_OF_PACKAGE:
                labelId = R.drawable.base_note_small;
                title = "套餐咨询";
                break;
            case TYPE_OF_PHONE:
                labelId = R.drawable.base_phone_small;
                title = "电话咨询";
                break;
            case TYPE_OF_PIC:
                labelId = R.drawable.base_question_small;
                title = "图文咨询";
                break;
            case TYPE_OF_REGISTER:
                labelId = R.drawable.base_calendar_small;
                title = "预约加号";
                break;
        }
    }

    public int getType() {
        return type;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getTitle() {
        return title;
    }
}
