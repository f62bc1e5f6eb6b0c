package com.b.w.mobile.ui.gchat;

public final class R {
    public static final class color {
        public static final int colorOne = 2131034193;
    }

    public static final class drawable {
        public static final int iconEight;
        public static final int iconFive = 2131165949;
        public static final int iconFour = 2131165948;
        public static final int iconNine;
        public static final int iconOne = 2131165538;
        public static final int iconSeven = 2131166220;
        public static final int iconSix;
        public static final int iconThree = 2131165540;
        public static final int iconTwo = 2131165539;

        static {
            
            iconEight = 2131166221;
            
            iconNine = 2131166222;
            
            iconSix = 2131165992;
        }
    }

    public static final class id {
        public static final int viewEight;
        public static final int viewEleven;
        public static final int viewFifteen;
        public static final int viewFive;
        public static final int viewFour;
        public static final int viewFourteen;
        public static final int viewNine;
        public static final int viewOne;
        public static final int viewSeven;
        public static final int viewSix;
        public static final int viewSixteen;
        public static final int viewTen;
        public static final int viewThirteen;
        public static final int viewThree;
        public static final int viewTwelve;
        public static final int viewTwo;

        static {
            
            viewEight = 2131232663;
            
            viewEleven = 2131232935;
            
            viewFifteen = 2131232976;
            
            viewFive = 2131231552;
            
            viewFour = 2131231523;
            
            viewFourteen = 2131232975;
            
            viewNine = 2131232669;
            
            viewOne = 2131231520;
            
            viewSeven = 2131232446;
            
            viewSix = 2131231553;
            
            viewSixteen = 2131233477;
            
            viewTen = 2131232934;
            
            viewThirteen = 2131232974;
            
            viewThree = 2131231522;
            
            viewTwelve = 2131232936;
            
            viewTwo = 2131231521;
        }
    }

    public static final class layout {
        public static final int layoutFour;
        public static final int layoutOne;
        public static final int layoutThree;
        public static final int layoutTwo;

        static {
            
            layoutFour = 2131427929;
            
            layoutOne = 2131427383;
            
            layoutThree = 2131427928;
            
            layoutTwo = 2131427624;
        }
    }

    public static final class string {
        public static final int textOne = 2131689716;
        public static final int textThree;
        public static final int textTwo;

        static {
            
            textThree = 2131689740;
            
            textTwo = 2131689739;
        }
    }
}
