package com.belsara.jfmember;

/**
 * Custom permission names, each prefixed with the application package.
 */
public final class Manifest {

    public final static class permission {

        public static final String JPUSH_MESSAGE = "com.belsara.jfmember.permission.JPUSH_MESSAGE";

        public static final String RECEIVE_MSG = "com.belsara.jfmember.permission.RECEIVE_MSG";

        public static final String INCOMING_CALL = "com.belsara.jfmember.permission.INCOMING_CALL";

    }
}
