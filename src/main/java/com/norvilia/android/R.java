package com.norvilia.android;

public final class R {
    public static final class anim {
        public static final int loading_animation=0x7f040000;
    }
    public static final class array {
        public static final int umeng_update_demo_array=0x7f0b0000;
    }
    public static final class attr {
        /**
 <p>May be a string value, such as <code>&quot;<i>string</i>&quot;</code>.
<p>May be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>/<i>name</i></code>" or a theme
         attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>/]<i>name</i></code>".
         @see java.lang.String
         */
        public static final int title=0x7f010000;
    }
    public static final class color {
        public static final int actionbar_background_end=0x7f070004;
        public static final int actionbar_background_item_pressed_end=0x7f070007;
        public static final int actionbar_background_item_pressed_start=0x7f070006;
        public static final int actionbar_background_start=0x7f070003;
        public static final int actionbar_separator=0x7f070002;
        public static final int actionbar_title=0x7f070005;
        public static final int ic_zqsdk_hide_float_text_color_selector=0x7f070000;
        public static final int tb_munion_item_force=0x7f070008;
        public static final int zq_sdk_shape_bg_button_hdie_float=0x7f070001;
    }
    public static final class dimen {
        public static final int actionbar_height=0x7f0a0009;
        public static final int actionbar_item_height=0x7f0a000a;
        public static final int actionbar_item_width=0x7f0a000b;
        public static final int body_padding_large=0x7f0a0001;
        public static final int body_padding_medium=0x7f0a0000;
        public static final int speaker_image_padding=0x7f0a0007;
        public static final int speaker_image_size=0x7f0a0006;
        public static final int text_size_large=0x7f0a0004;
        public static final int text_size_medium=0x7f0a0003;
        public static final int text_size_small=0x7f0a0002;
        public static final int text_size_xlarge=0x7f0a0005;
        public static final int vendor_image_size=0x7f0a0008;
    }
    public static final class drawable {
        public static final int actionbar_back_indicator=0x7f020000;
        public static final int actionbar_background=0x7f020001;
        public static final int actionbar_btn=0x7f020002;
        public static final int actionbar_btn_normal=0x7f020003;
        public static final int actionbar_btn_pressed=0x7f020004;
        public static final int actionbar_compat_button=0x7f020005;
        public static final int activated_background_holo_light=0x7f020006;
        public static final int back=0x7f020007;
        public static final int bee_bg_tips=0x7f020008;
        public static final int bee_coin=0x7f020009;
        public static final int bg_square_gray=0x7f02000a;
        public static final int big_frame_bg=0x7f02000b;
        public static final int binding=0x7f02000c;
        public static final int btn_bg_pressed=0x7f02000d;
        public static final int btn_bg_selected=0x7f02000e;
        public static final int btnskip=0x7f02000f;
        public static final int button1_press=0x7f020010;
        public static final int button2_normal=0x7f020011;
        public static final int button2_press=0x7f020012;
        public static final int button_big_normal=0x7f020013;
        public static final int button_big_press=0x7f020014;
        public static final int button_normal=0x7f020015;
        public static final int button_press=0x7f020016;
        public static final int button_small_2_normal=0x7f020017;
        public static final int cancel=0x7f020018;
        public static final int change_pwd_bt_label=0x7f020019;
        public static final int check_small=0x7f02001a;
        public static final int check_small_checked=0x7f02001b;
        public static final int checkbox=0x7f02001c;
        public static final int checkbox_hidpwd=0x7f02001d;
        public static final int checkbox_showpwd=0x7f02001e;
        public static final int choose=0x7f02001f;
        public static final int close=0x7f020020;
        public static final int defence=0x7f020021;
        public static final int drop_down=0x7f020022;
        public static final int float_bar_split=0x7f020023;
        public static final int float_logout=0x7f020024;
        public static final int floatbar_bg=0x7f020025;
        public static final int floatbar_icon=0x7f020026;
        public static final int get_verify_code=0x7f020027;
        public static final int grey_bg=0x7f020028;
        public static final int hide=0x7f020029;
        public static final int ic_close=0x7f02002a;
        public static final int ic_launcher=0x7f02002b;
        public static final int icon=0x7f02002c;
        public static final int input_bg=0x7f02002d;
        public static final int input_big=0x7f02002e;
        public static final int input_middle=0x7f02002f;
        public static final int input_small=0x7f020030;
        public static final int line_h=0x7f020031;
        public static final int line_v=0x7f020032;
        public static final int list_activated_holo=0x7f020033;
        public static final int loading=0x7f020034;
        public static final int loading_dialog_bg=0x7f020035;
        public static final int loading_dialog_dark_bg=0x7f020036;
        public static final int loading_dialog_icon=0x7f020037;
        public static final int login_bg_shape=0x7f020038;
        public static final int login_bt_label=0x7f020039;
        public static final int login_button_drawable=0x7f02003a;
        public static final int login_listview_item_drawable=0x7f02003b;
        public static final int money=0x7f02003c;
        public static final int notification_bg=0x7f02003d;
        public static final int pay_button_drawable=0x7f02003e;
        public static final int pay_not_finished=0x7f02003f;
        public static final int pay_radio_button=0x7f020040;
        public static final int recharge_center=0x7f020041;
        public static final int register_bg_shape=0x7f020042;
        public static final int register_bt_label=0x7f020043;
        public static final int register_button=0x7f020044;
        public static final int register_button_drawable=0x7f020045;
        public static final int register_button_label=0x7f020046;
        public static final int register_button_label_upgrade=0x7f020047;
        public static final int register_checkbox_drawable=0x7f020048;
        public static final int register_tab_button_normal=0x7f020049;
        public static final int register_tab_button_press=0x7f02004a;
        public static final int security=0x7f02004b;
        public static final int security_button_drawable=0x7f02004c;
        public static final int service=0x7f02004d;
        public static final int showpwd_checkbox_drawable=0x7f02004e;
        public static final int ssdk_oks_classic_progressbar=0x7f02004f;
        public static final int tb_munion_icon=0x7f020050;
        public static final int tb_munion_item_selector=0x7f020051;
        public static final int title_bg=0x7f020052;
        public static final int title_bg_shape=0x7f020053;
        public static final int title_big_bg=0x7f020054;
        public static final int title_logout=0x7f020055;
        public static final int webview_bg=0x7f020056;
        public static final int webview_exit=0x7f020057;
        public static final int whole_frame_bg=0x7f020058;
        public static final int qk_game_load01=0x7f020059;
        public static final int qk_game_load02=0x7f02005a;
        public static final int qk_game_load03=0x7f02005b;
        public static final int qk_game_load04=0x7f02005c;
        public static final int qk_game_load05=0x7f02005d;
        public static final int qk_game_load06=0x7f02005e;
        public static final int qk_game_load07=0x7f02005f;
        public static final int qk_game_load08=0x7f020060;
        public static final int qk_game_loadbg=0x7f020061;
        public static final int qk_game_loading=0x7f020062;
    }
    public static final class id {
        public static final int account_spinner_item_text=0x7f0c00af;
        public static final int actionbar_home=0x7f0c0001;
        public static final int actionbar_home_bg=0x7f0c0003;
        public static final int actionbar_home_btn=0x7f0c0004;
        public static final int actionbar_home_is_back=0x7f0c0005;
        public static final int actionbar_home_logo=0x7f0c0002;
        public static final int actionbar_actions=0x7f0c0006;
        public static final int actionbar_progress=0x7f0c0007;
        public static final int actionbar_title=0x7f0c0008;
        public static final int actionbar_item=0x7f0c0009;
        public static final int actionbar1=0x7f0c000b;
        public static final int root_container=0x7f0c000a;
        public static final int drawer_layout=0x7f0c000c;
        public static final int content_frame=0x7f0c000d;
        public static final int left_drawer=0x7f0c000e;
        public static final int chage_back_bt=0x7f0c000f;
        public static final int register_phone_layout=0x7f0c0010;
        public static final int space1=0x7f0c003d;
        public static final int register_phonenum_tag=0x7f0c0072;
        public static final int change_input_img1=0x7f0c0013;
        public static final int register_phonenum_edit=0x7f0c0074;
        public static final int register_space1=0x7f0c0071;
        public static final int register_getcode_bt=0x7f0c0075;
        public static final int register_space2=0x7f0c0076;
        public static final int register_code_tag=0x7f0c0077;
        public static final int change_code_edit=0x7f0c001b;
        public static final int register_code_edit=0x7f0c0079;
        public static final int reg_input_img1=0x7f0c0073;
        public static final int register_space3=0x7f0c007a;
        public static final int register_password_tag=0x7f0c007b;
        public static final int pwd_panel_frame=0x7f0c001e;
        public static final int change_code_tag=0x7f0c0018;
        public static final int eidt_space2=0x7f0c001a;
        public static final int register_password_edit=0x7f0c007d;
        public static final int register_password_edit2=0x7f0c0087;
        public static final int reg_input_img2=0x7f0c0078;
        public static final int register_space33=0x7f0c0088;
        public static final int register_password_confirm_tag=0x7f0c0089;
        public static final int change_new_password_tag=0x7f0c001d;
        public static final int change_input_img3=0x7f0c001f;
        public static final int register_password_tag2=0x7f0c0084;
        public static final int change_new_password_edit=0x7f0c0022;
        public static final int eidt_space3=0x7f0c0021;
        public static final int register_password_confirm_edit=0x7f0c008c;
        public static final int reg_input_img3=0x7f0c007c;
        public static final int register_space4=0x7f0c008d;
        public static final int register_showpwd_box=0x7f0c008e;
        public static final int showpwd_tag=0x7f0c008f;
        public static final int register_agree_box=0x7f0c0090;
        public static final int register_agree_tag=0x7f0c0091;
        public static final int register_protocal=0x7f0c0092;
        public static final int register_space5=0x7f0c0093;
        public static final int register_bt_label_img=0x7f0c0094;
        public static final int change_confirm_button=0x7f0c0028;
        public static final int tvTitle=0x7f0c0029;
        public static final int btnConfire=0x7f0c002c;
        public static final int btnCancel=0x7f0c002b;
        public static final int ivConfireTxt=0x7f0c00a4;
        public static final int change_input_img2=0x7f0c0019;
        public static final int register_account_layout=0x7f0c007e;
        public static final int register_username_tag=0x7f0c0080;
        public static final int reg_input_img4=0x7f0c0081;
        public static final int register_username_edit=0x7f0c0082;
        public static final int register_space22=0x7f0c0083;
        public static final int reg_input_img5=0x7f0c0085;
        public static final int eidt_space4=0x7f0c0026;
        public static final int reg_input_img6=0x7f0c008a;
        public static final int eidt_space5=0x7f0c0086;
        public static final int eidt_space6=0x7f0c008b;
        public static final int change_input_img4=0x7f0c0025;
        public static final int pay_close_bt=0x7f0c005b;
        public static final int guest_text=0x7f0c0052;
        public static final int button_layout=0x7f0c004c;
        public static final int space5=0x7f0c0050;
        public static final int space6=0x7f0c0054;
        public static final int bottom_text_layout=0x7f0c0051;
        public static final int forget_pwd_text=0x7f0c0053;
        public static final int notifi_text=0x7f0c0057;
        public static final int order_listview=0x7f0c0059;
        public static final int pay_money_icon=0x7f0c005a;
        public static final int pay_result_text=0x7f0c005d;
        public static final int pay_order_id_text=0x7f0c005e;
        public static final int pay_type_unipay=0x7f0c0063;
        public static final int pay_amount_tv=0x7f0c0064;
        public static final int bee_pay_chose_layout=0x7f0c005f;
        public static final int bee_quit_confirm_bt=0x7f0c0069;
        public static final int bee_float_item_icon=0x7f0c0037;
        public static final int progress_frame=0x7f0c00b7;
        public static final int change_confirm_password_edit=0x7f0c0027;
        public static final int change_confirm_password_tag=0x7f0c0024;
        public static final int tvContent=0x7f0c002a;
        public static final int ad_image=0x7f0c00b5;
        public static final int btnClose=0x7f0c00a7;
        public static final int qk_img_loading=0x7f0c00bd;
        public static final int status_msg=0x7f0c00b8;
        public static final int login_back=0x7f0c0058;
        public static final int register_account_bt=0x7f0c0070;
        public static final int promoter_frame=0x7f0c00b6;
        public static final int number_edit=0x7f0c006d;
        public static final int num_layout=0x7f0c006b;
        public static final int login_input_img1=0x7f0c0041;
        public static final int bind_btn=0x7f0c00a1;
        public static final int bindingLayout=0x7f0c0095;
        public static final int binding_space3=0x7f0c009e;
        public static final int successLayout=0x7f0c00a3;
        public static final int bind_btn_txt=0x7f0c00a2;
        public static final int binding_space1=0x7f0c0097;
        public static final int register_back_bt=0x7f0c006e;
        public static final int update_guest_bt=0x7f0c00a6;
        public static final int binding_space2=0x7f0c009b;
        public static final int pay_close_bt_wx=0x7f0c00aa;
        public static final int register_phone_bt=0x7f0c006f;
        public static final int edit_space1=0x7f0c0014;
        public static final int change_space1=0x7f0c0011;
        public static final int float_security_split=0x7f0c0033;
        public static final int change_show_password_bt=0x7f0c0020;
        public static final int change_space3=0x7f0c001c;
        public static final int edit_space2=0x7f0c0048;
        public static final int float_margin_layout=0x7f0c002e;
        public static final int float_icon=0x7f0c0039;
        public static final int change_space2=0x7f0c0017;
        public static final int binding_code_edit=0x7f0c009d;
        public static final int binding_getcode_bt=0x7f0c009a;
        public static final int change_space4=0x7f0c0023;
        public static final int register_space11=0x7f0c007f;
        public static final int bee_orderlist_order=0x7f0c00b0;
        public static final int bee_orderlist_amount=0x7f0c00b1;
        public static final int bee_orderlist_paytype=0x7f0c00b2;
        public static final int tvName=0x7f0c00ad;
        public static final int bee_orderlist_status=0x7f0c00b4;
        public static final int bee_orderlist_datetime=0x7f0c00b3;
        public static final int pay_money_icon_wx=0x7f0c00a9;
        public static final int pay_result_text_wx=0x7f0c00ab;
        public static final int pay_order_id_text_wx=0x7f0c00ac;
        public static final int webView=0x7f0c00a8;
        public static final int bee_pay_result_layout=0x7f0c005c;
        public static final int pay_type_group=0x7f0c0060;
        public static final int pay_type_wechat=0x7f0c0061;
        public static final int pay_type_alipay=0x7f0c0062;
        public static final int pay_product_name_tv=0x7f0c0065;
        public static final int pay_username_tv=0x7f0c0066;
        public static final int pay_mycoin_tv=0x7f0c0067;
        public static final int pay_confirm_bt=0x7f0c0068;
        public static final int cancel_btn=0x7f0c009f;
        public static final int bee_quit_cancel_bt=0x7f0c006a;
        public static final int cancel_btn_txt=0x7f0c00a0;
        public static final int bee_float_item_top_layout=0x7f0c0036;
        public static final int bee_float_item_name=0x7f0c0038;
        public static final int bee_float_logout_layout=0x7f0c002f;
        public static final int float_animation_layout=0x7f0c002d;
        public static final int bee_float_logout_bt=0x7f0c0030;
        public static final int bee_float_security_layout=0x7f0c0031;
        public static final int bee_float_security_bt=0x7f0c0032;
        public static final int bee_float_services_layout=0x7f0c0034;
        public static final int bee_float_services_bt=0x7f0c0035;
        public static final int change_phonenum_edit=0x7f0c0015;
        public static final int change_phone_num_tag=0x7f0c0012;
        public static final int change_getcode_bt=0x7f0c0016;
        public static final int loading=0x7f0c00b9;
        public static final int loading_bottom_message=0x7f0c003c;
        public static final int loading_icon=0x7f0c003a;
        public static final int loading_top_message=0x7f0c003b;
        public static final int password_layout=0x7f0c0045;
        public static final int login_account_listview=0x7f0c0055;
        public static final int drop_list_bt=0x7f0c0043;
        public static final int login_bt=0x7f0c004f;
        public static final int username_layout=0x7f0c003e;
        public static final int register_bt=0x7f0c004d;
        public static final int notifi_layout=0x7f0c0056;
        public static final int password_edit=0x7f0c0049;
        public static final int login_input_img2=0x7f0c0047;
        public static final int show_pwd_checkbox=0x7f0c004a;
        public static final int username_edit=0x7f0c0042;
        public static final int text_username=0x7f0c003f;
        public static final int text_password=0x7f0c0046;
        public static final int screen=0x7f0c0000;
        public static final int rlAccount=0x7f0c0040;
        public static final int space2=0x7f0c0044;
        public static final int space3=0x7f0c004b;
        public static final int space4=0x7f0c004e;
        public static final int rnum=0x7f0c006c;
        public static final int binding_phone_layout=0x7f0c0096;
        public static final int binding_phonenum_tag=0x7f0c0098;
        public static final int binding_phonenum_edit=0x7f0c0099;
        public static final int binding_code_tag=0x7f0c009c;
        public static final int update_later_bt=0x7f0c00a5;
        public static final int ivClose=0x7f0c00ae;
        public static final int imageView2=0x7f0c00ba;
        public static final int imageView1=0x7f0c00bb;
        public static final int webView1=0x7f0c00bc;
    }
    public static final class layout {
        public static final int actionbar=0x7f030000;
        public static final int actionbar_item=0x7f030001;
        public static final int activity_navigation_drawer_empty=0x7f030002;
        public static final int activity_singlepane_empty=0x7f030003;
        public static final int qk_game_view_loading=0x7f030004;
        public static final int bee_real_name_auth=0x7f03000f;
        public static final int drawer_list_item=0x7f030016;
        public static final int login_account_spinner_item=0x7f030018;
        public static final int tb_munion_aditem=0x7f03001a;
        public static final int tb_munion_adview=0x7f03001b;
        public static final int webpage=0x7f03001c;
    }
    public static final class raw {
        public static final int push=0x7f060000;
    }
    public static final class string {
        public static final int drawer_open=0x7f080063;
        public static final int drawer_close=0x7f080064;
        public static final int auto_update=0x7f080060;
        public static final int force_update=0x7f080061;
        public static final int silent_update=0x7f080062;
        public static final int zb_pointname=0x7f08005e;
        public static final int app_name=0x7f08005d;
        public static final int first_activity_name=0x7f080000;
        public static final int tb_munion_tip_download_prefix=0x7f08005f;
        public static final int about_update_text1=0x7f080065;
        public static final int about_update_text2=0x7f080066;
        public static final int btn_check=0x7f080067;
        public static final int auto_update_text1=0x7f080068;
        public static final int auto_update_code=0x7f080069;
        public static final int manual_update_text1=0x7f08006a;
        public static final int manual_update_code=0x7f08006b;
        public static final int silent_update_text1=0x7f08006c;
        public static final int silent_update_code=0x7f08006d;
        public static final int btn_default=0x7f08006f;
        public static final int default_text=0x7f08006e;
        public static final int true_text=0x7f080070;
        public static final int false_text=0x7f080071;
        public static final int update_setting_text1=0x7f080072;
        public static final int update_setting_text2=0x7f080073;
        public static final int update_setting_text3=0x7f080074;
        public static final int wifi_only_text_true=0x7f080075;
        public static final int wifi_only_text_false=0x7f080076;
        public static final int update_setting_text4_1=0x7f080077;
        public static final int update_setting_text4_2=0x7f080078;
        public static final int update_setting_text5=0x7f08007b;
        public static final int auto_popup_text_true=0x7f08007c;
        public static final int auto_popup_text_false=0x7f08007d;
        public static final int rich_notification_text_true=0x7f08007f;
        public static final int rich_notification_text_false=0x7f080080;
        public static final int update_setting_text6=0x7f080081;
        public static final int style_text_notification=0x7f080083;
        public static final int style_text_dialog=0x7f080082;
        public static final int delta_text_true=0x7f080079;
        public static final int delta_text_false=0x7f08007a;
        public static final int code_space=0x7f08009b;
        public static final int update_result_yes=0x7f08009c;
        public static final int update_toast_yes=0x7f08009d;
        public static final int update_result_no=0x7f08009e;
        public static final int update_toast_no=0x7f08009f;
        public static final int update_result_nonewifi=0x7f0800a0;
        public static final int update_toast_nonewifi=0x7f0800a1;
        public static final int update_result_timeout=0x7f0800a2;
        public static final int update_toast_timeout=0x7f0800a3;
        public static final int update_process_text6=0x7f0800a4;
        public static final int update_default=0x7f0800a5;
        public static final int update_custom=0x7f0800a6;
        public static final int update_process_text7=0x7f0800a7;
        public static final int btn_show_dialog=0x7f0800a8;
        public static final int btn_show_notification=0x7f0800a9;
        public static final int show_dialog_code=0x7f0800aa;
        public static final int show_notification_code=0x7f0800ab;
        public static final int is_ignore_code=0x7f0800ad;
        public static final int btn_is_ignore=0x7f0800ae;
        public static final int btn_download_file=0x7f0800b0;
        public static final int download_file_code=0x7f0800af;
        public static final int update_process_text8=0x7f0800ac;
        public static final int btn_show_ui=0x7f0800b2;
        public static final int update_process_text9=0x7f0800b1;
        public static final int btn_start_download=0x7f0800b4;
        public static final int start_download_code=0x7f0800b3;
        public static final int btn_start_install=0x7f0800b6;
        public static final int start_install_code=0x7f0800b5;
        public static final int btn_ignore_update=0x7f0800b8;
        public static final int ignore_update_code=0x7f0800b7;
        public static final int update_callback_text1=0x7f080086;
        public static final int notification_text=0x7f080085;
        public static final int dialog_text=0x7f080084;
        public static final int update_callback_text2=0x7f080087;
        public static final int update_code_end=0x7f08009a;
        public static final int update_return_code=0x7f080099;
        public static final int update_callback_text3=0x7f080088;
        public static final int update_listener_text=0x7f080089;
        public static final int update_listener_null=0x7f08008a;
        public static final int update_listener_not_null=0x7f08008b;
        public static final int update_callback_text4=0x7f08008c;
        public static final int dialog_listener_text=0x7f08008d;
        public static final int dialog_listener_null=0x7f08008e;
        public static final int dialog_listener_not_null=0x7f08008f;
        public static final int update_callback_text5=0x7f080090;
        public static final int download_listener_text=0x7f080091;
        public static final int download_listener_null=0x7f080092;
        public static final int download_listener_not_null=0x7f080093;
        public static final int update_setting_text7=0x7f08007e;
        public static final int update_process_text1=0x7f080094;
        public static final int update_process_text2=0x7f080095;
        public static final int update_process_text3=0x7f080096;
        public static final int update_process_text4=0x7f080097;
        public static final int update_process_text5=0x7f080098;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f09000a;
        public static final int AppTheme=0x7f09000b;
        public static final int ActionBar=0x7f090005;
        public static final int ActionBarItem=0x7f090006;
        public static final int ActionBarHomeItem=0x7f090007;
        public static final int ActionBarHomeLogo=0x7f090008;
        public static final int ActionBarProgressBar=0x7f090009;
        public static final int qk_game_style_loading=0x7f090000;
    }
    public static final class styleable {
        /** Attributes that can be used with a ActionBar.
 <p>Includes the following attributes:</p>
 <table>
 <colgroup align="left" />
 <colgroup align="left" />
 <tr><th>Attribute</th><th>Description</th></tr>
 <tr><td><code>{@link #ActionBar_title com.norvilia.android:title}</code></td><td></td></tr>
 </table>
 @see #ActionBar_title
         */
        public static final int[] ActionBar={
            0x7f010000
        };
        /**
          <p>This symbol is the offset where the {@link com.norvilia.android.R.attr#title}
          attribute's value can be found in the {@link #ActionBar} array.


          @attr name com.norvilia.android:title
        */
        public static final int ActionBar_title=0;
    };
    public static final class xml {
        public static final int filepaths=0x7f050001;
        public static final int network_security_config=0x7f050000;
    }
}
