package cn.qqtheme.framework.wheelpicker;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int Animation_Popup = 0x7f120012;
        public static final int Animation_Popup2 = 0x7f120013;

    }

    public static final class anim {
        private anim() {
        }

        public static final int in_bottom = 0x7f010030;
        public static final int out_bottom = 0x7f010034;

    }
}
