package com.melritia.calendarview;

public final class R {
	
    public static final class attr {
        public static final int activeBackgroundColor = 0x7f040021;
        public static final int activeTextColor = 0x7f040022;
        public static final int currentDayDecorationDrawable = 0x7f0400b8;
        public static final int currentDayDecorationSize = 0x7f0400b9;
        public static final int currentDayTextColor = 0x7f0400ba;
        public static final int ignoreMaterialGrid = 0x7f040109;
        public static final int inactiveBackgroundColor = 0x7f04010d;
        public static final int inactiveTextColor = 0x7f04010e;
        public static final int overflowColor = 0x7f04017a;
        public static final int overflowHeight = 0x7f04017b;
        public static final int selectedBackgroundColor = 0x7f0401b5;
        public static final int separateDaysVertically = 0x7f0401b8;
        public static final int separatorColor = 0x7f0401b9;
        public static final int showOverflow = 0x7f0401bd;
        public static final int textSize = 0x7f040202;
    }
    
    public static final class dimen {
            public static final int calendar_view_default_overflow_height=0x7f07004d;
            public static final int calendar_view_default_text_size=0x7f07004e;
}
    
    public static final class styleable {
        public static final int[] MonthView = {
            0x7f040021, 0x7f040022, 0x7f0400b8, 0x7f0400b9,
            0x7f0400ba, 0x7f040109, 0x7f04010d, 0x7f04010e,
            0x7f04017a, 0x7f04017b, 0x7f0401b5, 0x7f0401b8,
            0x7f0401b9, 0x7f0401bd, 0x7f040202
        };
        public static final int MonthView_activeBackgroundColor = 0;
        public static final int MonthView_activeTextColor = 1;
        public static final int MonthView_currentDayDecorationDrawable = 2;
        public static final int MonthView_currentDayDecorationSize = 3;
        public static final int MonthView_currentDayTextColor = 4;
        public static final int MonthView_ignoreMaterialGrid = 5;
        public static final int MonthView_inactiveBackgroundColor = 6;
        public static final int MonthView_inactiveTextColor = 7;
        public static final int MonthView_overflowColor = 8;
        public static final int MonthView_overflowHeight = 9;
        public static final int MonthView_selectedBackgroundColor = 10;
        public static final int MonthView_separateDaysVertically = 11;
        public static final int MonthView_separatorColor = 12;
        public static final int MonthView_showOverflow = 13;
        public static final int MonthView_textSize = 14;
    }
}
