package com.fenvenix.wan.base;

public final class R {
  private R() {}

  public static final class color {
    public static int bgn_FD8600 = 0x7f060022;
    public static int black = 0x7f060024;
    public static int black_60 = 0x7f060027;
    public static int black_DDE4DFDF = 0x7f060028;
    public static int black_DDE4DFDF12 = 0x7f060029;
    public static int black_FF171616 = 0x7f06002a;
    public static int colorAccent = 0x7f06003c;
    public static int colorPrimary = 0x7f06003d;
    public static int colorPrimaryDark = 0x7f06003e;
    public static int green_value = 0x7f06006e;
    public static int green_value1 = 0x7f06006f;
    public static int loan_start_color = 0x7f060096;
    public static int orange_value = 0x7f060326;
    public static int pointCircleColor = 0x7f06032b;
    public static int purple_200 = 0x7f060334;
    public static int purple_500 = 0x7f060335;
    public static int purple_700 = 0x7f060336;
    public static int red = 0x7f060338;
    public static int red_value = 0x7f060339;
    public static int stripeColor = 0x7f060340;
    public static int tab_bg_E8EAEE = 0x7f060347;
    public static int tab_tv_700 = 0x7f06034a;
    public static int tab_tv_70011 = 0x7f06034b;
    public static int tab_tv_999B9898 = 0x7f06034c;
    public static int tab_tv_D5767575 = 0x7f06034d;
    public static int tab_tvsel_700 = 0x7f06034f;
    public static int tab_tvsel_81A6EF = 0x7f060350;
    public static int teal_200 = 0x7f060351;
    public static int teal_700 = 0x7f060353;
    public static int title_tv333333 = 0x7f060359;
    public static int title_tv66666666 = 0x7f06035b;
    public static int white = 0x7f0603b3;
    public static int white_00 = 0x7f0603b4;
    public static int yellow_value = 0x7f0603b7;

    private color() {}
  }

  public static final class drawable {
    public static int shape_loading_dialog_bg = 0x7f080474;
    public static int shape_loading_dialog_bg1 = 0x7f080475;
    public static int shape_qxsy_pop = 0x7f08047a;

    private drawable() {}
  }

  public static final class id {
    public static int bottomTabLinear = 0x7f09009f;
    public static int left1 = 0x7f090443;
    public static int message1 = 0x7f09047b;
    public static int message123 = 0x7f09047c;
    public static int midle1 = 0x7f090480;
    public static int popup_message = 0x7f0904fb;
    public static int popup_title = 0x7f0904fc;
    public static int progress_bar = 0x7f090510;
    public static int title1 = 0x7f0905eb;

    private id() {}
  }

  public static final class layout {
    public static int dialog_anzhuanglbiao_quanx = 0x7f0c0040;
    public static int dialog_loading = 0x7f0c0045;
    public static int pop_top = 0x7f0c03d8;
    public static int statusbar_layout = 0x7f0c03e0;
    public static int view_bottom_tab_bar = 0x7f0c0407;

    private layout() {}
  }
}
