package com.b.w.mobile.ui.flop;

public final class R {
    public static final class drawable {
        public static final int iconFour = 2131165991;
        public static final int iconOne = 2131165560;
        public static final int iconThree;
        public static final int iconTwo;

        static {
            
            iconThree = 2131165990;
            
            iconTwo = 2131165989;
        }
    }

    public static final class id {
        public static final int viewEight;
        public static final int viewEleven;
        public static final int viewFive;
        public static final int viewFour;
        public static final int viewNine;
        public static final int viewOne;
        public static final int viewSeven;
        public static final int viewSix;
        public static final int viewTen;
        public static final int viewThree;
        public static final int viewTwelve;
        public static final int viewTwo;

        static {
            
            viewEight = 2131232826;
            
            viewEleven = 2131232970;
            
            viewFive = 2131231547;
            
            viewFour = 2131231402;
            
            viewNine = 2131232968;
            
            viewOne = 2131231106;
            
            viewSeven = 2131232668;
            
            viewSix = 2131231548;
            
            viewTen = 2131232969;
            
            viewThree = 2131231401;
            
            viewTwelve = 2131233480;
            
            viewTwo = 2131231247;
        }
    }

    public static final class layout {
        public static final int layoutOne;
        public static final int layoutThree;
        public static final int layoutTwo;

        static {
            
            layoutOne = 2131427356;
            
            layoutThree = 2131427906;
            
            layoutTwo = 2131427616;
        }
    }

    public static final class string {
        public static final int textOne = 2131689738;
    }
}
