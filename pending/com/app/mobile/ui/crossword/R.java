package com.app.mobile.ui.crossword;

public final class R {
    public static final class color {
        public static final int colorFirst = 2131034229;
        public static final int colorSecond = 2131034230;
    }
    public static final class drawable {
        public static final int drawable1 = 2131165545;
        public static final int drawable2 = 2131165546;
        public static final int drawable3 = 2131165547;
        public static final int drawable4 = 2131165548;
        public static final int drawable5 = 2131165549;
        public static final int drawable6 = 2131165550;
        public static final int drawable7 = 2131165551;
        public static final int drawable8 = 2131165552;
        public static final int drawable9 = 2131165553;
        public static final int drawable10 = 2131165753;
        public static final int drawable11 = 2131165754;
        public static final int drawable12 = 2131165755;
        public static final int drawable13 = 2131165964;
        public static final int drawable14 = 2131165965;
        public static final int drawable15 = 2131165966;
        public static final int drawable16 = 2131165967;
        public static final int drawable17 = 2131165968;
        public static final int drawable18 = 2131165969;
        public static final int drawable19 = 2131165970;
    }
    public static final class id {
        public static final int id1 = 2131231161;
        public static final int id2 = 2131231162;
        public static final int id3 = 2131231163;
        public static final int id4 = 2131231307;
        public static final int id5 = 2131231308;
        public static final int id6 = 2131231309;
        public static final int id7 = 2131231310;
        public static final int id8 = 2131231311;
        public static final int id9 = 2131231312;
        public static final int id10 = 2131231313;
        public static final int id11 = 2131231314;
        public static final int id12 = 2131231315;
        public static final int id13 = 2131231316;
        public static final int id14 = 2131231453;
        public static final int id15 = 2131231533;
        public static final int id16 = 2131231534;
        public static final int id17 = 2131231535;
        public static final int id18 = 2131231536;
        public static final int id19 = 2131232463;
        public static final int id20 = 2131232664;
        public static final int id21 = 2131232665;
        public static final int id22 = 2131232944;
        public static final int id23 = 2131232945;
        public static final int id24 = 2131232946;
        public static final int id25 = 2131232947;
        public static final int id26 = 2131232948;
        public static final int id27 = 2131232949;
        public static final int id28 = 2131232950;
        public static final int id29 = 2131232951;
        public static final int id30 = 2131233479;
    }
    public static final class layout {
        public static final int layoutFirst = 2131427614;
        public static final int layoutSecond = 2131427902;
        public static final int layoutThird = 2131427903;
    }
    public static final class string {
        public static final int string1 = 2131689725;
        public static final int string2 = 2131689726;
        public static final int string3 = 2131689727;
        public static final int string4 = 2131689728;
        public static final int string5 = 2131689729;
    }
}
