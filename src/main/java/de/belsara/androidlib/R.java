package de.belsara.androidlib;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int md_amber_100 = 2131100543;

    public static int md_amber_200 = 2131100544;

    public static int md_amber_300 = 2131100545;

    public static int md_amber_400 = 2131100546;

    public static int md_amber_50 = 2131100547;

    public static int md_amber_500 = 2131100548;

    public static int md_amber_600 = 2131100549;

    public static int md_amber_700 = 2131100550;

    public static int md_amber_800 = 2131100551;

    public static int md_amber_900 = 2131100552;

    public static int md_amber_A100 = 2131100553;

    public static int md_amber_A200 = 2131100554;

    public static int md_amber_A400 = 2131100555;

    public static int md_amber_A700 = 2131100556;

    public static int md_black_1000 = 2131100557;

    public static int md_blue_100 = 2131100558;

    public static int md_blue_200 = 2131100559;

    public static int md_blue_300 = 2131100560;

    public static int md_blue_400 = 2131100561;

    public static int md_blue_50 = 2131100562;

    public static int md_blue_500 = 2131100563;

    public static int md_blue_600 = 2131100564;

    public static int md_blue_700 = 2131100565;

    public static int md_blue_800 = 2131100566;

    public static int md_blue_900 = 2131100567;

    public static int md_blue_A100 = 2131100568;

    public static int md_blue_A200 = 2131100569;

    public static int md_blue_A400 = 2131100570;

    public static int md_blue_A700 = 2131100571;

    public static int md_blue_grey_100 = 2131100572;

    public static int md_blue_grey_200 = 2131100573;

    public static int md_blue_grey_300 = 2131100574;

    public static int md_blue_grey_400 = 2131100575;

    public static int md_blue_grey_50 = 2131100576;

    public static int md_blue_grey_500 = 2131100577;

    public static int md_blue_grey_600 = 2131100578;

    public static int md_blue_grey_700 = 2131100579;

    public static int md_blue_grey_800 = 2131100580;

    public static int md_blue_grey_900 = 2131100581;

    public static int md_brown_100 = 2131100582;

    public static int md_brown_200 = 2131100583;

    public static int md_brown_300 = 2131100584;

    public static int md_brown_400 = 2131100585;

    public static int md_brown_50 = 2131100586;

    public static int md_brown_500 = 2131100587;

    public static int md_brown_600 = 2131100588;

    public static int md_brown_700 = 2131100589;

    public static int md_brown_800 = 2131100590;

    public static int md_brown_900 = 2131100591;

    public static int md_cyan_100 = 2131100592;

    public static int md_cyan_200 = 2131100593;

    public static int md_cyan_300 = 2131100594;

    public static int md_cyan_400 = 2131100595;

    public static int md_cyan_50 = 2131100596;

    public static int md_cyan_500 = 2131100597;

    public static int md_cyan_600 = 2131100598;

    public static int md_cyan_700 = 2131100599;

    public static int md_cyan_800 = 2131100600;

    public static int md_cyan_900 = 2131100601;

    public static int md_cyan_A100 = 2131100602;

    public static int md_cyan_A200 = 2131100603;

    public static int md_cyan_A400 = 2131100604;

    public static int md_cyan_A700 = 2131100605;

    public static int md_deep_orange_100 = 2131100606;

    public static int md_deep_orange_200 = 2131100607;

    public static int md_deep_orange_300 = 2131100608;

    public static int md_deep_orange_400 = 2131100609;

    public static int md_deep_orange_50 = 2131100610;

    public static int md_deep_orange_500 = 2131100611;

    public static int md_deep_orange_600 = 2131100612;

    public static int md_deep_orange_700 = 2131100613;

    public static int md_deep_orange_800 = 2131100614;

    public static int md_deep_orange_900 = 2131100615;

    public static int md_deep_orange_A100 = 2131100616;

    public static int md_deep_orange_A200 = 2131100617;

    public static int md_deep_orange_A400 = 2131100618;

    public static int md_deep_orange_A700 = 2131100619;

    public static int md_deep_purple_100 = 2131100620;

    public static int md_deep_purple_200 = 2131100621;

    public static int md_deep_purple_300 = 2131100622;

    public static int md_deep_purple_400 = 2131100623;

    public static int md_deep_purple_50 = 2131100624;

    public static int md_deep_purple_500 = 2131100625;

    public static int md_deep_purple_600 = 2131100626;

    public static int md_deep_purple_700 = 2131100627;

    public static int md_deep_purple_800 = 2131100628;

    public static int md_deep_purple_900 = 2131100629;

    public static int md_deep_purple_A100 = 2131100630;

    public static int md_deep_purple_A200 = 2131100631;

    public static int md_deep_purple_A400 = 2131100632;

    public static int md_deep_purple_A700 = 2131100633;

    public static int md_green_100 = 2131100634;

    public static int md_green_200 = 2131100635;

    public static int md_green_300 = 2131100636;

    public static int md_green_400 = 2131100637;

    public static int md_green_50 = 2131100638;

    public static int md_green_500 = 2131100639;

    public static int md_green_600 = 2131100640;

    public static int md_green_700 = 2131100641;

    public static int md_green_800 = 2131100642;

    public static int md_green_900 = 2131100643;

    public static int md_green_A100 = 2131100644;

    public static int md_green_A200 = 2131100645;

    public static int md_green_A400 = 2131100646;

    public static int md_green_A700 = 2131100647;

    public static int md_grey_100 = 2131100648;

    public static int md_grey_200 = 2131100649;

    public static int md_grey_300 = 2131100650;

    public static int md_grey_400 = 2131100651;

    public static int md_grey_50 = 2131100652;

    public static int md_grey_500 = 2131100653;

    public static int md_grey_600 = 2131100654;

    public static int md_grey_700 = 2131100655;

    public static int md_grey_800 = 2131100656;

    public static int md_grey_900 = 2131100657;

    public static int md_indigo_100 = 2131100658;

    public static int md_indigo_200 = 2131100659;

    public static int md_indigo_300 = 2131100660;

    public static int md_indigo_400 = 2131100661;

    public static int md_indigo_50 = 2131100662;

    public static int md_indigo_500 = 2131100663;

    public static int md_indigo_600 = 2131100664;

    public static int md_indigo_700 = 2131100665;

    public static int md_indigo_800 = 2131100666;

    public static int md_indigo_900 = 2131100667;

    public static int md_indigo_A100 = 2131100668;

    public static int md_indigo_A200 = 2131100669;

    public static int md_indigo_A400 = 2131100670;

    public static int md_indigo_A700 = 2131100671;

    public static int md_light_blue_100 = 2131100672;

    public static int md_light_blue_200 = 2131100673;

    public static int md_light_blue_300 = 2131100674;

    public static int md_light_blue_400 = 2131100675;

    public static int md_light_blue_50 = 2131100676;

    public static int md_light_blue_500 = 2131100677;

    public static int md_light_blue_600 = 2131100678;

    public static int md_light_blue_700 = 2131100679;

    public static int md_light_blue_800 = 2131100680;

    public static int md_light_blue_900 = 2131100681;

    public static int md_light_blue_A100 = 2131100682;

    public static int md_light_blue_A200 = 2131100683;

    public static int md_light_blue_A400 = 2131100684;

    public static int md_light_blue_A700 = 2131100685;

    public static int md_light_green_100 = 2131100686;

    public static int md_light_green_200 = 2131100687;

    public static int md_light_green_300 = 2131100688;

    public static int md_light_green_400 = 2131100689;

    public static int md_light_green_50 = 2131100690;

    public static int md_light_green_500 = 2131100691;

    public static int md_light_green_600 = 2131100692;

    public static int md_light_green_700 = 2131100693;

    public static int md_light_green_800 = 2131100694;

    public static int md_light_green_900 = 2131100695;

    public static int md_light_green_A100 = 2131100696;

    public static int md_light_green_A200 = 2131100697;

    public static int md_light_green_A400 = 2131100698;

    public static int md_light_green_A700 = 2131100699;

    public static int md_lime_100 = 2131100700;

    public static int md_lime_200 = 2131100701;

    public static int md_lime_300 = 2131100702;

    public static int md_lime_400 = 2131100703;

    public static int md_lime_50 = 2131100704;

    public static int md_lime_500 = 2131100705;

    public static int md_lime_600 = 2131100706;

    public static int md_lime_700 = 2131100707;

    public static int md_lime_800 = 2131100708;

    public static int md_lime_900 = 2131100709;

    public static int md_lime_A100 = 2131100710;

    public static int md_lime_A200 = 2131100711;

    public static int md_lime_A400 = 2131100712;

    public static int md_lime_A700 = 2131100713;

    public static int md_orange_100 = 2131100714;

    public static int md_orange_200 = 2131100715;

    public static int md_orange_300 = 2131100716;

    public static int md_orange_400 = 2131100717;

    public static int md_orange_50 = 2131100718;

    public static int md_orange_500 = 2131100719;

    public static int md_orange_600 = 2131100720;

    public static int md_orange_700 = 2131100721;

    public static int md_orange_800 = 2131100722;

    public static int md_orange_900 = 2131100723;

    public static int md_orange_A100 = 2131100724;

    public static int md_orange_A200 = 2131100725;

    public static int md_orange_A400 = 2131100726;

    public static int md_orange_A700 = 2131100727;

    public static int md_pink_100 = 2131100728;

    public static int md_pink_200 = 2131100729;

    public static int md_pink_300 = 2131100730;

    public static int md_pink_400 = 2131100731;

    public static int md_pink_50 = 2131100732;

    public static int md_pink_500 = 2131100733;

    public static int md_pink_600 = 2131100734;

    public static int md_pink_700 = 2131100735;

    public static int md_pink_800 = 2131100736;

    public static int md_pink_900 = 2131100737;

    public static int md_pink_A100 = 2131100738;

    public static int md_pink_A200 = 2131100739;

    public static int md_pink_A400 = 2131100740;

    public static int md_pink_A700 = 2131100741;

    public static int md_purple_100 = 2131100742;

    public static int md_purple_200 = 2131100743;

    public static int md_purple_300 = 2131100744;

    public static int md_purple_400 = 2131100745;

    public static int md_purple_50 = 2131100746;

    public static int md_purple_500 = 2131100747;

    public static int md_purple_600 = 2131100748;

    public static int md_purple_700 = 2131100749;

    public static int md_purple_800 = 2131100750;

    public static int md_purple_900 = 2131100751;

    public static int md_purple_A100 = 2131100752;

    public static int md_purple_A200 = 2131100753;

    public static int md_purple_A400 = 2131100754;

    public static int md_purple_A700 = 2131100755;

    public static int md_red_100 = 2131100756;

    public static int md_red_200 = 2131100757;

    public static int md_red_300 = 2131100758;

    public static int md_red_400 = 2131100759;

    public static int md_red_50 = 2131100760;

    public static int md_red_500 = 2131100761;

    public static int md_red_600 = 2131100762;

    public static int md_red_700 = 2131100763;

    public static int md_red_800 = 2131100764;

    public static int md_red_900 = 2131100765;

    public static int md_red_A100 = 2131100766;

    public static int md_red_A200 = 2131100767;

    public static int md_red_A400 = 2131100768;

    public static int md_red_A700 = 2131100769;

    public static int md_teal_100 = 2131100770;

    public static int md_teal_200 = 2131100771;

    public static int md_teal_300 = 2131100772;

    public static int md_teal_400 = 2131100773;

    public static int md_teal_50 = 2131100774;

    public static int md_teal_500 = 2131100775;

    public static int md_teal_600 = 2131100776;

    public static int md_teal_700 = 2131100777;

    public static int md_teal_800 = 2131100778;

    public static int md_teal_900 = 2131100779;

    public static int md_teal_A100 = 2131100780;

    public static int md_teal_A200 = 2131100781;

    public static int md_teal_A400 = 2131100782;

    public static int md_teal_A700 = 2131100783;

    public static int md_white_1000 = 2131100784;

    public static int md_yellow_100 = 2131100785;

    public static int md_yellow_200 = 2131100786;

    public static int md_yellow_300 = 2131100787;

    public static int md_yellow_400 = 2131100788;

    public static int md_yellow_50 = 2131100789;

    public static int md_yellow_500 = 2131100790;

    public static int md_yellow_600 = 2131100791;

    public static int md_yellow_700 = 2131100792;

    public static int md_yellow_800 = 2131100793;

    public static int md_yellow_900 = 2131100794;

    public static int md_yellow_A100 = 2131100795;

    public static int md_yellow_A200 = 2131100796;

    public static int md_yellow_A400 = 2131100797;

    public static int md_yellow_A700 = 2131100798;

    public static int colorPrimary = 2131099702;

    public static int colorPrimaryDark = 2131099703;

    public static int white = 2131100882;

    public static int black = 2131099681;

    public static int colorPrimaryVariant = 2131099704;

    public static int colorOnPrimary = 2131099700;

    public static int colorSecondary = 2131099705;

    public static int colorSecondaryVariant = 2131099707;

    public static int colorOnSecondary = 2131099701;

    public static int colorSecondaryDark = 2131099706;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2132017163;

    public static int AppTheme_AppBarOverlay = 2132017164;

    public static int AppTheme_PopupOverlay = 2132017165;

    public static int Widget_App_Button_IconButton = 2132018197;

    public static int Widget_App_Button_OutlinedIconButton = 2132018198;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131951657;
  }
}
