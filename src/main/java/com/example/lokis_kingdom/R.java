package com.example.lokis_kingdom;

/** Aapt-generated resource class (R) for com.example.lokis_kingdom */
public final class R {
    private R() {}
    
    public static final class color {
        public static int black = 0x7f060021;
        public static int white = 0x7f0602f0;

        private color() {}
    }
    
    public static final class drawable {
        public static int ic_launcher_background = 0x7f0800e2;
        public static int ic_launcher_foreground = 0x7f0800e3;

        private drawable() {}
    }
    
    public static final class id {
        public static int albumsBtn = 0x7f0a0048;
        public static int nextBtn = 0x7f0a0170;
        public static int playPauseBtn = 0x7f0a019a;
        public static int prevBtn = 0x7f0a019f;
        public static int repeatBtn = 0x7f0a01a5;
        public static int shuffleBtn = 0x7f0a01cb;
        public static int songListBtn = 0x7f0a01d4;
        public static int webView = 0x7f0a022e;

        private id() {}
    }
    
    public static final class layout {
        public static int activity_main = 0x7f0d001c;

        private layout() {}
    }
    
    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;
        public static int my_beak = 0x7f0f0002;
        public static int my_beak_background = 0x7f0f0003;
        public static int my_beak_foreground = 0x7f0f0004;
        public static int my_beak_round = 0x7f0f0005;

        private mipmap() {}
    }
    
    public static final class string {
        public static int app_name = 0x7f11001c;

        private string() {}
    }
    
    public static final class style {
        public static int Base_Theme_LokisKingdom = 0x7f120059;
        public static int Theme_LokisKingdom = 0x7f12024d;

        private style() {}
    }
    
    public static final class xml {
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;

        private xml() {}
    }
}
