package com.LorveTra.lockscreenBlue;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int mycolor1=0x7f070000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int anim=0x7f020001;
        public static final int back2=0x7f020002;
        public static final int back_white=0x7f020003;
        public static final int blu_btn=0x7f020004;
        public static final int blue=0x7f020005;
        public static final int btn_bg=0x7f020006;
        public static final int btn_header=0x7f020007;
        public static final int btn_lockeddevice=0x7f020008;
        public static final int button1=0x7f020009;
        public static final int button_bg1=0x7f02000a;
        public static final int code_bg=0x7f02000b;
        public static final int divider=0x7f02000c;
        public static final int down_arrow=0x7f02000d;
        public static final int droid=0x7f02000e;
        public static final int droidupdated=0x7f02000f;
        public static final int finger=0x7f020010;
        public static final int help1=0x7f020011;
        public static final int help_white=0x7f020012;
        public static final int helpp=0x7f020013;
        public static final int helppp=0x7f020014;
        public static final int home=0x7f020015;
        public static final int homeupdated=0x7f020016;
        public static final int ic_launcher=0x7f020017;
        public static final int im1=0x7f020018;
        public static final int im10=0x7f020019;
        public static final int im11=0x7f02001a;
        public static final int im12=0x7f02001b;
        public static final int im13=0x7f02001c;
        public static final int im2=0x7f02001d;
        public static final int im3=0x7f02001e;
        public static final int im4=0x7f02001f;
        public static final int im5=0x7f020020;
        public static final int im6=0x7f020021;
        public static final int im7=0x7f020022;
        public static final int im8=0x7f020023;
        public static final int im9=0x7f020024;
        public static final int images=0x7f020025;
        public static final int lock=0x7f020026;
        public static final int lockicon=0x7f020027;
        public static final int main_bg=0x7f020028;
        public static final int off_btn=0x7f020029;
        public static final int on=0x7f02002a;
        public static final int phone=0x7f02002b;
        public static final int red1=0x7f02002c;
        public static final int red_button=0x7f02002d;
        public static final int round_corner=0x7f02002e;
        public static final int scan_red_devicelocked=0x7f02002f;
        public static final int scanning_bg=0x7f020030;
        public static final int setting=0x7f020031;
        public static final int setting_icon=0x7f020032;
        public static final int strip_bg=0x7f020033;
        public static final int top_strip=0x7f020034;
    }
    public static final class id {
        public static final int Button01=0x7f0a0038;
        public static final int EditText01=0x7f0a0034;
        public static final int EditText02=0x7f0a0035;
        public static final int EditText03=0x7f0a0036;
        public static final int RelFooter=0x7f0a003c;
        public static final int Spinner02=0x7f0a0039;
        public static final int TextView01=0x7f0a0030;
        public static final int TextView02=0x7f0a002e;
        public static final int action_settings=0x7f0a0044;
        public static final int add=0x7f0a0002;
        public static final int addlayout=0x7f0a0004;
        public static final int apps_grid=0x7f0a0023;
        public static final int back=0x7f0a0022;
        public static final int btn_Apply=0x7f0a0015;
        public static final int btn_OtherFonts=0x7f0a0012;
        public static final int btn_cancel=0x7f0a0014;
        public static final int btn_date=0x7f0a000c;
        public static final int btn_dtFont=0x7f0a000f;
        public static final int btn_help=0x7f0a0009;
        public static final int button1=0x7f0a0000;
        public static final int checkBox1=0x7f0a002f;
        public static final int date_display=0x7f0a0019;
        public static final int date_font=0x7f0a0032;
        public static final int droid=0x7f0a0017;
        public static final int editText1=0x7f0a0037;
        public static final int edt1=0x7f0a001b;
        public static final int edt2=0x7f0a001c;
        public static final int edt3=0x7f0a001d;
        public static final int edt4=0x7f0a001e;
        public static final int help=0x7f0a0020;
        public static final int help_chk=0x7f0a0031;
        public static final int home=0x7f0a002a;
        public static final int homelinearlayout=0x7f0a0029;
        public static final int icon=0x7f0a0027;
        public static final int imageView1=0x7f0a0001;
        public static final int imgHelp=0x7f0a003d;
        public static final int img_vibration=0x7f0a0006;
        public static final int lblfooter=0x7f0a0008;
        public static final int lin=0x7f0a0016;
        public static final int linearlay1=0x7f0a001a;
        public static final int main=0x7f0a003b;
        public static final int progressBar1=0x7f0a0026;
        public static final int rel1=0x7f0a0025;
        public static final int relativeLay1=0x7f0a002d;
        public static final int relativeLayout1=0x7f0a0024;
        public static final int relativeLayout2=0x7f0a0007;
        public static final int relativeLayout3=0x7f0a000a;
        public static final int relativeLayout6=0x7f0a000d;
        public static final int relativeLayout7=0x7f0a0010;
        public static final int relativeLayout8=0x7f0a0013;
        public static final int scrollView1=0x7f0a0003;
        public static final int spinner1=0x7f0a002c;
        public static final int text=0x7f0a0028;
        public static final int textView1=0x7f0a003a;
        public static final int textView4=0x7f0a000b;
        public static final int textView5=0x7f0a0033;
        public static final int textView7=0x7f0a000e;
        public static final int textView8=0x7f0a0011;
        public static final int text_pass=0x7f0a002b;
        public static final int topButton=0x7f0a0021;
        public static final int txtCurentTime=0x7f0a0005;
        public static final int txtDat=0x7f0a003f;
        public static final int txtDate=0x7f0a0018;
        public static final int txtDeviceLock=0x7f0a0041;
        public static final int txtTIme=0x7f0a0040;
        public static final int txtVerify=0x7f0a003e;
        public static final int txt_size=0x7f0a0042;
        public static final int txt_size1=0x7f0a0043;
        public static final int verifying=0x7f0a001f;
    }
    public static final class layout {
        public static final int activity_new_settings=0x7f030000;
        public static final int activity_test1_new=0x7f030001;
        public static final int dialog=0x7f030002;
        public static final int finger_test=0x7f030003;
        public static final int help=0x7f030004;
        public static final int homescreen=0x7f030005;
        public static final int list_item=0x7f030006;
        public static final int list_item_icon_text=0x7f030007;
        public static final int main=0x7f030008;
        public static final int settings1=0x7f030009;
        public static final int spinnerfonts=0x7f03000a;
        public static final int splash=0x7f03000b;
        public static final int testnew=0x7f03000c;
        public static final int txt_size=0x7f03000d;
    }
    public static final class menu {
        public static final int new_settings=0x7f090000;
        public static final int settings=0x7f090001;
        public static final int test1_new=0x7f090002;
    }
    public static final class raw {
        public static final int access_denied=0x7f040000;
    }
    public static final class string {
        public static final int Choose=0x7f06000e;
        public static final int action_settings=0x7f060009;
        public static final int adid=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int gcm_deleted=0x7f060006;
        public static final int hello_world=0x7f06000a;
        public static final int help=0x7f060007;
        public static final int server_register_error=0x7f060004;
        public static final int server_registered=0x7f060002;
        public static final int server_unregister_error=0x7f060005;
        public static final int server_unregistered=0x7f060003;
        public static final int title_activity_new_setting=0x7f06000b;
        public static final int title_activity_new_settings=0x7f06000c;
        public static final int title_activity_settings=0x7f060008;
        public static final int title_activity_test1_new=0x7f06000d;
    }
    public static final class style {
        public static final int Theme_Transparent=0x7f080000;
    }
}
