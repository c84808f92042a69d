package moto.acrostic;

public final class R {
    public static final class attr {
        public static final int interval=0x7f010001;
        public static final int keywords=0x7f010000;
        public static final int type=0x7f010002;
    }
    public static final class dimen {
        public static final int bottom_tab_font_size=0x7f060002;
        public static final int bottom_tab_padding_drawable=0x7f060000;
        public static final int bottom_tab_padding_up=0x7f060001;
    }
    public static final class drawable {
        public static final int background_dialog=0x7f020000;
        public static final int btn_green_normal=0x7f020001;
        public static final int btn_green_pressed=0x7f020002;
        public static final int btn_nor=0x7f020003;
        public static final int btn_normal=0x7f020004;
        public static final int btn_pre=0x7f020005;
        public static final int btn_pressed=0x7f020006;
        public static final int btn_ui=0x7f020007;
        public static final int home_bg=0x7f020008;
        public static final int home_btn_bg=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int share_btn_ui=0x7f02000b;
        public static final int share_normal=0x7f02000c;
        public static final int share_pressed=0x7f02000d;
        public static final int toptab_bg=0x7f02000e;
        public static final int toptab_d=0x7f02000f;
    }
    public static final class id {
        public static final int ad_layout=0x7f090017;
        public static final int btn_creat=0x7f090003;
        public static final int btn_recommend=0x7f090004;
        public static final int edtv=0x7f090002;
        public static final int login_div=0x7f090005;
        public static final int main_tab=0x7f090012;
        public static final int mytab=0x7f090011;
        public static final int radio_button0=0x7f090013;
        public static final int radio_button1=0x7f090014;
        public static final int radio_button2=0x7f090015;
        public static final int radio_button3=0x7f090016;
        public static final int sub_first=0x7f09000e;
        public static final int sub_second=0x7f090010;
        public static final int text1=0x7f090006;
        public static final int text10=0x7f09000f;
        public static final int text2=0x7f090007;
        public static final int text3=0x7f090008;
        public static final int text4=0x7f090009;
        public static final int text5=0x7f09000a;
        public static final int text6=0x7f09000b;
        public static final int text7=0x7f09000c;
        public static final int text8=0x7f09000d;
        public static final int text9=0x7f090001;
        public static final int tv_about=0x7f090000;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int layout1=0x7f030001;
        public static final int layout2=0x7f030002;
        public static final int layout3=0x7f030003;
        public static final int layout4=0x7f030004;
        public static final int main=0x7f030005;
    }
    public static final class raw {
        public static final int data=0x7f050000;
        public static final int jieri=0x7f050001;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int btn_ok=0x7f070002;
        public static final int hello=0x7f070000;
        public static final int tab_01=0x7f070003;
        public static final int tab_02=0x7f070004;
        public static final int tab_03=0x7f070005;
        public static final int tab_04=0x7f070006;
    }
    public static final class style {
        public static final int main_tab_bottom=0x7f080000;
    }
    public static final class styleable {
        public static final int[] com_dianru_sdk_AdSpace={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int com_dianru_sdk_AdSpace_interval=1;
        public static final int com_dianru_sdk_AdSpace_keywords=0;
        public static final int com_dianru_sdk_AdSpace_type=2;
    }
    public static final class xml {
        public static final int adsetting=0x7f040000;
    }
}
