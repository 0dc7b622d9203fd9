/*
 * Holds onUpdateDownloadCountListener, a single callback that takes no arguments.
 */
package com.belsara.jfmember.method;

public class ImpOperationAction {

    public interface onUpdateDownloadCountListener {
        /**
         * 根据下载任务更新页面
         */
        void onUpdateDownloadCount();
    }

}
