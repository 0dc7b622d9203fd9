/*
 * Callback contract for a click inside a list row: it receives the row view, the widget clicked
 * within it, the row position and an extra "which" code.
 */
package com.belsara.jfmember.Interface;

import android.view.View;

public interface ListItemClickHelp {
    void onClick(View item,View widget,int position,int which);
}
