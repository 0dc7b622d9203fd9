package com.belsara.jfmember.method;

import com.belsara.jfmember.util.UtilString;

public class HelpTools {
    private static HelpTools helpTools;

    public enum ImageType {
        from_web(""),
        from_sd_card("file://"),
        from_assets("assets://"),
        from_drawable("drawable://");

        private String value;

        ImageType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Changes the prefix on the shared enum constant, for the whole process.
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns the prefix of the first constant whose prefix equals type's. Because setValue
         * can make two prefixes equal, that match may belong to an earlier constant.
         */
        public static String geValue(ImageType type) {
            for (ImageType fType : ImageType.values()) {
                if (UtilString.getInstance().equals(fType.value, type.value)) {
                    return fType.value;
                }
            }
            return null;
        }
    }

    public static HelpTools getInstance() {
        if (helpTools == null) {
            helpTools = new HelpTools();
        }
        return helpTools;
    }
}
