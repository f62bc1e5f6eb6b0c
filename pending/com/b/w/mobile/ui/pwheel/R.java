package com.b.w.mobile.ui.pwheel;

public final class R {
    public final static class color {
        public static final int color01 = 2131034880;
        public static final int color02 = 2131034881;
        public static final int color03 = 2131034882;
    }

    public final static class drawable {
        public static final int drawable01 = 2131165646;
        public static final int drawable02 = 2131165647;
        public static final int drawable03 = 2131165648;
        public static final int drawable04 = 2131165649;
        public static final int drawable05 = 2131165804;
        public static final int drawable06 = 2131165805;
        public static final int drawable07 = 2131165806;
        public static final int drawable08 = 2131166169;
        public static final int drawable09 = 2131166170;
        public static final int drawable10 = 2131166171;
        public static final int drawable11 = 2131166172;
        public static final int drawable12 = 2131166173;
        public static final int drawable13 = 2131166174;
        public static final int drawable14 = 2131166175;
        public static final int drawable15 = 2131166176;
        public static final int drawable16 = 2131166177;
    }

    public final static class id {
        public static final int id01 = 2131231246;
        public static final int id02 = 2131231265;
        public static final int id03 = 2131231413;
        public static final int id04 = 2131231642;
        public static final int id05 = 2131231643;
        public static final int id06 = 2131231644;
        public static final int id07 = 2131231645;
        public static final int id08 = 2131231646;
        public static final int id09 = 2131231647;
        public static final int id10 = 2131231648;
        public static final int id11 = 2131231649;
        public static final int id12 = 2131231650;
        public static final int id13 = 2131232466;
        public static final int id14 = 2131232680;
        public static final int id15 = 2131233092;
        public static final int id16 = 2131233093;
        public static final int id17 = 2131233094;
        public static final int id18 = 2131233478;
    }

    public final static class layout {
        public static final int layout01 = 2131427621;
        public static final int layout02 = 2131427921;
    }

    public final static class string {
        public static final int string01 = 2131690183;
        public static final int string02 = 2131690184;
        public static final int string03 = 2131690185;
        public static final int string04 = 2131690186;
        public static final int string05 = 2131690187;
    }
}
