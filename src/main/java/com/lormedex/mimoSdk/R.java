package com.lormedex.mimoSdk;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static int android_content_container = 2131230784;
    }

    public static final class xml {
        private xml() {
        }

        public static int file_paths = 2131820544;
        public static int gdt_file_path = 2131820545;
        public static int mimo_file_paths = 2131820546;
        public static int network_security_config = 2131820547;
    }
}
