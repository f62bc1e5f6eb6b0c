package com.b.w.mobile.ui.qa;

public final class R {
    public final static class drawable {
        public static final int drawable01 = 2131165650;
        public static final int drawable02 = 2131165651;
        public static final int drawable03 = 2131165652;
        public static final int drawable04 = 2131165653;
        public static final int drawable05 = 2131165807;
        public static final int drawable06 = 2131165808;
        public static final int drawable07 = 2131165963;
        public static final int drawable08 = 2131166178;
        public static final int drawable09 = 2131166179;
    }

    public final static class id {
        public static final int id01 = 2131231150;
        public static final int id02 = 2131231151;
        public static final int id03 = 2131231651;
        public static final int id04 = 2131233095;
        public static final int id05 = 2131233096;
        public static final int id06 = 2131233494;
        public static final int id07 = 2131233495;
        public static final int id08 = 2131233496;
    }

    public final static class layout {
        public static final int layout01 = 2131427622;
    }

    public final static class string {
        public static final int string01 = 2131690188;
    }
}
