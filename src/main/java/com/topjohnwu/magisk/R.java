package com.topjohnwu.magisk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fragment_enter = 2130771996;
        public static final int fragment_enter_pop = 2130771997;
        public static final int fragment_exit = 2130771998;
        public static final int fragment_exit_pop = 2130771999;

        private anim() {
        }
    }

    public static final class array {
        public static final int allow_timeout = 2130903040;
        public static final int auto_response = 2130903042;
        public static final int multiuser_mode = 2130903047;
        public static final int multiuser_summary = 2130903048;
        public static final int namespace = 2130903049;
        public static final int namespace_summary = 2130903050;
        public static final int request_timeout = 2130903051;
        public static final int su_access = 2130903052;
        public static final int su_notification = 2130903053;
        public static final int update_channel = 2130903054;

        private array() {
        }
    }

    public static final class attr {
        public static final int cardStyle = 2130968722;
        public static final int colorAccentFallback = 2130968805;
        public static final int colorControl = 2130968809;
        public static final int colorDisabled = 2130968814;
        public static final int colorDisabledVariant = 2130968815;
        public static final int colorOnPrimaryVariant = 2130968825;
        public static final int colorOnSurfaceVariant = 2130968830;
        public static final int colorSurfaceSurfaceVariant = 2130968845;
        public static final int colorSurfaceVariant = 2130968846;
        public static final int imageColorTint = 2130969114;
        public static final int state_hidden = 2130969549;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_card_background_color_selector = 2131099695;
        public static final int color_error_transient = 2131099696;
        public static final int color_menu_tint = 2131099697;
        public static final int color_on_primary_transient = 2131099698;
        public static final int color_primary_error_transient = 2131099699;
        public static final int color_primary_transient = 2131099700;
        public static final int color_state_primary_transient = 2131099701;
        public static final int color_text_transient = 2131099702;
        public static final int dark = 2131099703;
        public static final int ic_launcher_background = 2131099752;
        public static final int light = 2131099753;
        public static final int splash_background = 2131100238;
        public static final int su_request_background = 2131100239;

        private color() {
        }
    }

    public static final class dimen {
        public static final int internal_action_bar_size = 2131165352;
        public static final int l1 = 2131165356;
        public static final int l2 = 2131165357;
        public static final int l3 = 2131165358;
        public static final int l_125 = 2131165359;
        public static final int l_25 = 2131165360;
        public static final int l_50 = 2131165361;
        public static final int l_75 = 2131165362;
        public static final int margin_generic = 2131165519;
        public static final int r1 = 2131165774;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int avd_bug_from_filled = 2131230869;
        public static final int avd_bug_to_filled = 2131230870;
        public static final int avd_circle_check_from_filled = 2131230871;
        public static final int avd_circle_check_to_filled = 2131230872;
        public static final int avd_delete_magisk = 2131230873;
        public static final int avd_home_from_filled = 2131230875;
        public static final int avd_home_to_filled = 2131230876;
        public static final int avd_magisk_delete = 2131230877;
        public static final int avd_module_from_filled = 2131230878;
        public static final int avd_module_to_filled = 2131230879;
        public static final int avd_settings_from_filled = 2131230880;
        public static final int avd_settings_to_filled = 2131230881;
        public static final int avd_superuser_from_filled = 2131230883;
        public static final int avd_superuser_to_filled = 2131230884;
        public static final int bg_line_bottom_rounded = 2131230885;
        public static final int bg_line_top_rounded = 2131230886;
        public static final int bg_selection_circle_green = 2131230887;
        public static final int ic_back_md2 = 2131230907;
        public static final int ic_bug_filled_md2 = 2131230908;
        public static final int ic_bug_md2 = 2131230909;
        public static final int ic_bug_outlined_md2 = 2131230910;
        public static final int ic_check_circle_checked_md2 = 2131230911;
        public static final int ic_check_circle_md2 = 2131230912;
        public static final int ic_check_circle_unchecked_md2 = 2131230913;
        public static final int ic_check_md2 = 2131230914;
        public static final int ic_close_md2 = 2131230925;
        public static final int ic_day = 2131230926;
        public static final int ic_day_night = 2131230927;
        public static final int ic_delete_md2 = 2131230928;
        public static final int ic_device = 2131230929;
        public static final int ic_download_md2 = 2131230930;
        public static final int ic_extension = 2131230931;
        public static final int ic_fingerprint = 2131230932;
        public static final int ic_folder_list = 2131230933;
        public static final int ic_forth_md2 = 2131230934;
        public static final int ic_github = 2131230935;
        public static final int ic_hide_md2 = 2131230936;
        public static final int ic_hide_select_md2 = 2131230937;
        public static final int ic_home_filled_md2 = 2131230938;
        public static final int ic_home_md2 = 2131230939;
        public static final int ic_home_outlined_md2 = 2131230940;
        public static final int ic_install = 2131230941;
        public static final int ic_launcher = 2131230943;
        public static final int ic_logo = 2131230944;
        public static final int ic_magisk = 2131230948;
        public static final int ic_magisk_delete = 2131230949;
        public static final int ic_magisk_outline = 2131230950;
        public static final int ic_magisk_padded = 2131230951;
        public static final int ic_magiskhide = 2131230952;
        public static final int ic_manager = 2131230953;
        public static final int ic_module_filled_md2 = 2131230954;
        public static final int ic_module_md2 = 2131230955;
        public static final int ic_module_outlined_md2 = 2131230956;
        public static final int ic_module_storage_md2 = 2131230957;
        public static final int ic_more = 2131230958;
        public static final int ic_night = 2131230963;
        public static final int ic_notifications_md2 = 2131230964;
        public static final int ic_order_date = 2131230965;
        public static final int ic_order_name = 2131230966;
        public static final int ic_paint = 2131230967;
        public static final int ic_patreon = 2131230968;
        public static final int ic_paypal = 2131230969;
        public static final int ic_refresh_data_md2 = 2131230970;
        public static final int ic_restart = 2131230971;
        public static final int ic_save_md2 = 2131230972;
        public static final int ic_search_md2 = 2131230973;
        public static final int ic_settings_filled_md2 = 2131230974;
        public static final int ic_settings_md2 = 2131230975;
        public static final int ic_settings_outlined_md2 = 2131230976;
        public static final int ic_show_md2 = 2131230977;
        public static final int ic_splash_activity = 2131230978;
        public static final int ic_superuser = 2131230979;
        public static final int ic_superuser_filled_md2 = 2131230980;
        public static final int ic_superuser_md2 = 2131230981;
        public static final int ic_superuser_outlined_md2 = 2131230982;
        public static final int ic_twitter = 2131230983;
        public static final int ic_update_md2 = 2131230984;
        public static final int logo = 2131230986;
        public static final int sc_extension = 2131231029;
        public static final int sc_magiskhide = 2131231030;
        public static final int sc_superuser = 2131231031;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_clear = 2131296314;
        public static final int action_denyFragment = 2131296317;
        public static final int action_flashFragment = 2131296319;
        public static final int action_hideFragment = 2131296320;
        public static final int action_homeFragment = 2131296321;
        public static final int action_homeFragment_to_installFragment = 2131296322;
        public static final int action_homeFragment_to_settingsFragment = 2131296323;
        public static final int action_logFragment = 2131296325;
        public static final int action_moduleFragment = 2131296331;
        public static final int action_reboot = 2131296332;
        public static final int action_reboot_bootloader = 2131296333;
        public static final int action_reboot_download = 2131296334;
        public static final int action_reboot_edl = 2131296335;
        public static final int action_reboot_normal = 2131296336;
        public static final int action_reboot_recovery = 2131296337;
        public static final int action_reboot_userspace = 2131296338;
        public static final int action_save = 2131296339;
        public static final int action_search = 2131296340;
        public static final int action_settings = 2131296341;
        public static final int action_settingsFragment_to_denyFragment = 2131296342;
        public static final int action_settingsFragment_to_hideFragment = 2131296343;
        public static final int action_settingsFragment_to_themeFragment = 2131296344;
        public static final int action_show_OS = 2131296345;
        public static final int action_show_system = 2131296346;
        public static final int action_superuserFragment = 2131296347;
        public static final int action_superuserFragment_to_denyFragment = 2131296348;
        public static final int action_superuserFragment_to_hideFragment = 2131296349;
        public static final int app_icon = 2131296364;
        public static final int app_list = 2131296365;
        public static final int app_name = 2131296366;
        public static final int bottom_bar_barrier = 2131296382;
        public static final int checked = 2131296399;
        public static final int collapsed = 2131296413;
        public static final int denyFragment = 2131296436;
        public static final int deny_btn = 2131296437;
        public static final int developer_link = 2131296444;
        public static final int dialog_base_button_1 = 2131296445;
        public static final int dialog_base_button_2 = 2131296446;
        public static final int dialog_base_button_3 = 2131296447;
        public static final int dialog_base_buttons = 2131296448;
        public static final int dialog_base_container = 2131296449;
        public static final int dialog_base_end = 2131296450;
        public static final int dialog_base_icon = 2131296451;
        public static final int dialog_base_message = 2131296452;
        public static final int dialog_base_space = 2131296453;
        public static final int dialog_base_start = 2131296454;
        public static final int dialog_base_title = 2131296455;
        public static final int dialog_custom_download_text = 2131296457;
        public static final int dialog_custom_download_title = 2131296458;
        public static final int expanded = 2131296487;
        public static final int flashFragment = 2131296500;
        public static final int flash_content = 2131296501;
        public static final int grant_btn = 2131296510;
        public static final int headline_icon_pointer = 2131296518;
        public static final int hideFragment = 2131296519;
        public static final int hide_expand = 2131296520;
        public static final int hide_expand_icon = 2131296521;
        public static final int hide_icon = 2131296522;
        public static final int hide_name = 2131296523;
        public static final int hide_package = 2131296524;
        public static final int hide_process_checkbox = 2131296525;
        public static final int homeFragment = 2131296529;
        public static final int home_device_details_ramdisk = 2131296530;
        public static final int home_device_details_zygisk = 2131296531;
        public static final int home_device_wrapper = 2131296532;
        public static final int home_magisk_button = 2131296533;
        public static final int home_magisk_icon = 2131296534;
        public static final int home_magisk_installed_version = 2131296535;
        public static final int home_magisk_title = 2131296536;
        public static final int home_magisk_title_barrier = 2131296537;
        public static final int home_magisk_wrapper = 2131296538;
        public static final int home_manager_button = 2131296539;
        public static final int home_manager_extra_connection_value = 2131296540;
        public static final int home_manager_icon = 2131296541;
        public static final int home_manager_installed_version = 2131296542;
        public static final int home_manager_internal_connection = 2131296543;
        public static final int home_manager_latest_version = 2131296544;
        public static final int home_manager_title = 2131296545;
        public static final int home_manager_title_barrier = 2131296546;
        public static final int home_manager_wrapper = 2131296547;
        public static final int home_notice_content = 2131296548;
        public static final int home_notice_hide = 2131296549;
        public static final int icon = 2131296552;
        public static final int installFragment = 2131296563;
        public static final int left = 2131296576;
        public static final int logFragment = 2131296585;
        public static final int log_app_details = 2131296586;
        public static final int log_app_name = 2131296587;
        public static final int log_command = 2131296588;
        public static final int log_date = 2131296589;
        public static final int log_filter = 2131296590;
        public static final int log_filter_magisk = 2131296591;
        public static final int log_filter_superuser = 2131296592;
        public static final int log_filter_toggle = 2131296593;
        public static final int log_superuser = 2131296594;
        public static final int log_track_container = 2131296595;
        public static final int main = 2131296597;
        public static final int main_nav_host = 2131296598;
        public static final int main_navigation = 2131296599;
        public static final int main_toolbar = 2131296600;
        public static final int main_toolbar_wrapper = 2131296601;
        public static final int md_txt = 2131296626;
        public static final int method_direct = 2131296628;
        public static final int method_inactive_slot = 2131296629;
        public static final int method_patch = 2131296630;
        public static final int module_description = 2131296633;
        public static final int module_divider = 2131296634;
        public static final int module_indicator = 2131296635;
        public static final int module_list = 2131296636;
        public static final int module_notice_text = 2131296637;
        public static final int module_remove = 2131296638;
        public static final int module_state_icon = 2131296639;
        public static final int module_title = 2131296640;
        public static final int module_update = 2131296641;
        public static final int module_version_author = 2131296642;
        public static final int modulesFragment = 2131296643;
        public static final int package_name = 2131296703;
        public static final int policy_app_icon = 2131296716;
        public static final int policy_app_name = 2131296717;
        public static final int policy_delete = 2131296718;
        public static final int policy_expand_container = 2131296719;
        public static final int policy_indicator = 2131296720;
        public static final int policy_log = 2131296721;
        public static final int policy_notify = 2131296722;
        public static final int policy_package_name = 2131296723;
        public static final int recyclerScrollListener = 2131296734;
        public static final int release_notes = 2131296736;
        public static final int request_title = 2131296737;
        public static final int right = 2131296739;
        public static final int selector_indicator = 2131296771;
        public static final int settingsFragment = 2131296772;
        public static final int settings_list = 2131296773;
        public static final int spacer = 2131296791;
        public static final int su_popup = 2131296813;
        public static final int superuserFragment = 2131296816;
        public static final int superuser_list = 2131296817;
        public static final int tappable_icon = 2131296836;
        public static final int themeFragment = 2131296858;
        public static final int theme_appbar = 2131296859;
        public static final int theme_card_bottom = 2131296860;
        public static final int theme_card_dark = 2131296861;
        public static final int theme_container = 2131296862;
        public static final int theme_navigation = 2131296863;
        public static final int theme_primary = 2131296864;
        public static final int timeout = 2131296866;
        public static final int track_bottom = 2131296874;
        public static final int track_bullet = 2131296875;
        public static final int track_top = 2131296876;
        public static final int unchecked = 2131296885;
        public static final int warning = 2131296899;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main_md2 = 2131492892;
        public static final int activity_request = 2131492893;
        public static final int dialog_magisk_base = 2131492910;
        public static final int dialog_settings_app_name = 2131492911;
        public static final int dialog_settings_download_path = 2131492912;
        public static final int dialog_settings_update_channel = 2131492913;
        public static final int fragment_deny_md2 = 2131492916;
        public static final int fragment_flash_md2 = 2131492917;
        public static final int fragment_hide_md2 = 2131492918;
        public static final int fragment_home_md2 = 2131492919;
        public static final int fragment_install_md2 = 2131492920;
        public static final int fragment_log_md2 = 2131492921;
        public static final int fragment_module_md2 = 2131492922;
        public static final int fragment_settings_md2 = 2131492923;
        public static final int fragment_superuser_md2 = 2131492924;
        public static final int fragment_theme_md2 = 2131492925;
        public static final int include_home_magisk = 2131492927;
        public static final int include_home_manager = 2131492928;
        public static final int include_log_magisk = 2131492929;
        public static final int include_log_superuser = 2131492930;
        public static final int item_console_md2 = 2131492931;
        public static final int item_developer = 2131492932;
        public static final int item_hide_md2 = 2131492933;
        public static final int item_hide_md3 = 2131492934;
        public static final int item_hide_process_md2 = 2131492935;
        public static final int item_hide_process_md3 = 2131492936;
        public static final int item_icon_link = 2131492937;
        public static final int item_list_single_line = 2131492938;
        public static final int item_log_access_md2 = 2131492939;
        public static final int item_log_track_md2 = 2131492940;
        public static final int item_module_download = 2131492941;
        public static final int item_module_md2 = 2131492942;
        public static final int item_policy_md2 = 2131492943;
        public static final int item_settings = 2131492944;
        public static final int item_settings_section = 2131492945;
        public static final int item_spinner = 2131492946;
        public static final int item_tappable_headline = 2131492947;
        public static final int item_text = 2131492948;
        public static final int item_theme = 2131492949;
        public static final int item_theme_container = 2131492950;
        public static final int markdown_window_md2 = 2131492954;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_bottom_nav = 2131558402;
        public static final int menu_deny_md2 = 2131558403;
        public static final int menu_flash = 2131558404;
        public static final int menu_home_md2 = 2131558405;
        public static final int menu_log_md2 = 2131558406;
        public static final int menu_reboot = 2131558407;

        private menu() {
        }
    }

    public static final class navigation {
        public static final int main = 2131623936;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int manager = 2131755008;

        private raw() {
        }
    }

    public static final class string {
        public static final int add_shortcut_msg = 2131820571;
        public static final int add_shortcut_title = 2131820572;
        public static final int app_changelog = 2131820574;
        public static final int app_not_found = 2131820575;
        public static final int authenticate = 2131820577;
        public static final int auto_response = 2131820578;
        public static final int complete_uninstall = 2131820586;
        public static final int deny = 2131820590;
        public static final int denylist = 2131820591;
        public static final int diareuse = 2131820592;
        public static final int direct_install = 2131820593;
        public static final int done = 2131820594;
        public static final int download = 2131820595;
        public static final int download_complete = 2131820596;
        public static final int download_file_error = 2131820597;
        public static final int empty = 2131820598;
        public static final int env_fix_msg = 2131820599;
        public static final int env_fix_title = 2131820600;
        public static final int external_rw_permission_denied = 2131820604;
        public static final int failure = 2131820607;
        public static final int flash_screen_title = 2131820615;
        public static final int flashing = 2131820616;
        public static final int forever = 2131820617;
        public static final int global_summary = 2131820621;
        public static final int grant = 2131820622;
        public static final int hide = 2131820623;
        public static final int hide_app_title = 2131820624;
        public static final int hide_filter_hint = 2131820626;
        public static final int hide_search = 2131820627;
        public static final int home_app_title = 2131820628;
        public static final int home_installed_version = 2131820629;
        public static final int home_item_source = 2131820630;
        public static final int home_latest_version = 2131820631;
        public static final int home_notice_content = 2131820632;
        public static final int home_package = 2131820633;
        public static final int home_support_content = 2131820634;
        public static final int home_support_title = 2131820635;
        public static final int install = 2131820637;
        public static final int install_inactive_slot = 2131820638;
        public static final int install_inactive_slot_msg = 2131820639;
        public static final int install_method_title = 2131820640;
        public static final int install_next = 2131820641;
        public static final int install_options_title = 2131820642;
        public static final int install_start = 2131820643;
        public static final int install_unknown_denied = 2131820644;
        public static final int invalid_update_channel = 2131820645;
        public static final int isolate_summary = 2131820646;
        public static final int keep_dm_verity = 2131820648;
        public static final int keep_force_encryption = 2131820649;
        public static final int language = 2131820650;
        public static final int loading = 2131820651;
        public static final int log_data_magisk_none = 2131820652;
        public static final int log_data_none = 2131820653;
        public static final int logs = 2131820654;
        public static final int logs_cleared = 2131820655;
        public static final int magisk = 2131820681;
        public static final int magisk_update_title = 2131820682;
        public static final int magiskhide = 2131820683;
        public static final int manager_download_install = 2131820684;
        public static final int menuClearLog = 2131820705;
        public static final int menuSaveLog = 2131820706;
        public static final int module_action_install_external = 2131820707;
        public static final int module_state_remove = 2131820708;
        public static final int module_state_restore = 2131820709;
        public static final int module_version_author = 2131820710;
        public static final int modules = 2131820711;
        public static final int mount_namespace_mode = 2131820712;
        public static final int multiuser_mode = 2131820749;
        public static final int no = 2131820752;
        public static final int no_biometric = 2131820753;
        public static final int no_connection = 2131820754;
        public static final int no_info_provided = 2131820755;
        public static final int none = 2131820756;
        public static final int not_available = 2131820757;
        public static final int once = 2131820759;
        public static final int open_link_failed_toast = 2131820760;
        public static final int owner_manage_summary = 2131820761;
        public static final int owner_only_summary = 2131820762;
        public static final int patch_file_msg = 2131820764;
        public static final int patch_vbmeta = 2131820765;
        public static final int patreon = 2131820770;
        public static final int paypal = 2131820771;
        public static final int pid = 2131820772;
        public static final int progress_channel = 2131820774;
        public static final int prompt = 2131820775;
        public static final int reboot = 2131820776;
        public static final int reboot_apply_change = 2131820777;
        public static final int reboot_bootloader = 2131820778;
        public static final int reboot_delay_toast = 2131820779;
        public static final int reboot_download = 2131820780;
        public static final int reboot_edl = 2131820781;
        public static final int reboot_recovery = 2131820782;
        public static final int reboot_userspace = 2131820783;
        public static final int recovery_mode = 2131820784;
        public static final int release_notes = 2131820785;
        public static final int repo_install_title = 2131820786;
        public static final int request_timeout = 2131820787;
        public static final int requester_summary = 2131820788;
        public static final int restore_app_confirmation = 2131820789;
        public static final int restore_done = 2131820790;
        public static final int restore_fail = 2131820791;
        public static final int restore_img = 2131820792;
        public static final int restore_img_msg = 2131820793;
        public static final int section_home = 2131820795;
        public static final int section_theme = 2131820796;
        public static final int select_patch_file = 2131820797;
        public static final int setting_add_shortcut_summary = 2131820798;
        public static final int settings = 2131820799;
        public static final int settings_app_name_error = 2131820800;
        public static final int settings_app_name_helper = 2131820801;
        public static final int settings_app_name_hint = 2131820802;
        public static final int settings_check_update_summary = 2131820803;
        public static final int settings_check_update_title = 2131820804;
        public static final int settings_customization = 2131820805;
        public static final int settings_dark_mode_dark = 2131820806;
        public static final int settings_dark_mode_light = 2131820807;
        public static final int settings_dark_mode_message = 2131820808;
        public static final int settings_dark_mode_system = 2131820809;
        public static final int settings_dark_mode_title = 2131820810;
        public static final int settings_denylist_config_summary = 2131820811;
        public static final int settings_denylist_config_title = 2131820812;
        public static final int settings_denylist_error = 2131820813;
        public static final int settings_denylist_summary = 2131820814;
        public static final int settings_denylist_title = 2131820815;
        public static final int settings_doh_description = 2131820816;
        public static final int settings_doh_title = 2131820817;
        public static final int settings_download_path_message = 2131820818;
        public static final int settings_download_path_title = 2131820819;
        public static final int settings_hide_app_summary = 2131820820;
        public static final int settings_hide_app_title = 2131820821;
        public static final int settings_hosts_summary = 2131820822;
        public static final int settings_hosts_title = 2131820823;
        public static final int settings_hosts_toast = 2131820824;
        public static final int settings_magiskhide_config_summary = 2131820825;
        public static final int settings_magiskhide_config_title = 2131820826;
        public static final int settings_magiskhide_summary = 2131820827;
        public static final int settings_ns_global = 2131820828;
        public static final int settings_ns_isolate = 2131820829;
        public static final int settings_ns_requester = 2131820830;
        public static final int settings_owner_manage = 2131820831;
        public static final int settings_owner_only = 2131820832;
        public static final int settings_restore_app_summary = 2131820833;
        public static final int settings_restore_app_title = 2131820834;
        public static final int settings_su_adb = 2131820835;
        public static final int settings_su_app = 2131820836;
        public static final int settings_su_app_adb = 2131820837;
        public static final int settings_su_biometric_summary = 2131820838;
        public static final int settings_su_biometric_title = 2131820839;
        public static final int settings_su_disable = 2131820840;
        public static final int settings_su_reauth_summary = 2131820841;
        public static final int settings_su_reauth_title = 2131820842;
        public static final int settings_su_request_10 = 2131820843;
        public static final int settings_su_request_15 = 2131820844;
        public static final int settings_su_request_20 = 2131820845;
        public static final int settings_su_request_30 = 2131820846;
        public static final int settings_su_request_45 = 2131820847;
        public static final int settings_su_request_60 = 2131820848;
        public static final int settings_su_tapjack_summary = 2131820849;
        public static final int settings_su_tapjack_title = 2131820850;
        public static final int settings_update_beta = 2131820851;
        public static final int settings_update_channel_title = 2131820852;
        public static final int settings_update_custom = 2131820853;
        public static final int settings_update_custom_msg = 2131820854;
        public static final int settings_update_stable = 2131820855;
        public static final int settings_user_independent = 2131820856;
        public static final int settings_zygisk_summary = 2131820857;
        public static final int setup_fail = 2131820858;
        public static final int setup_msg = 2131820859;
        public static final int setup_title = 2131820860;
        public static final int show_os_app = 2131820861;
        public static final int show_system_app = 2131820862;
        public static final int sixtymin = 2131820863;
        public static final int su_allow_toast = 2131820865;
        public static final int su_deny_toast = 2131820866;
        public static final int su_request_title = 2131820867;
        public static final int su_revoke_msg = 2131820868;
        public static final int su_revoke_title = 2131820869;
        public static final int su_snack_deny = 2131820870;
        public static final int su_snack_grant = 2131820871;
        public static final int su_snack_log_off = 2131820872;
        public static final int su_snack_log_on = 2131820873;
        public static final int su_snack_notif_off = 2131820874;
        public static final int su_snack_notif_on = 2131820875;
        public static final int su_warning = 2131820876;
        public static final int superuser = 2131820878;
        public static final int superuser_access = 2131820879;
        public static final int superuser_notification = 2131820880;
        public static final int superuser_policy_none = 2131820881;
        public static final int superuser_toggle_notification = 2131820882;
        public static final int superuser_toggle_revoke = 2131820883;
        public static final int suspend_text_riru = 2131820884;
        public static final int suspend_text_zygisk = 2131820885;
        public static final int system_default = 2131820886;
        public static final int target_uid = 2131820887;
        public static final int tenmin = 2131820888;
        public static final int thirtymin = 2131820889;
        public static final int toast = 2131820890;
        public static final int topjohnwu = 2131820891;
        public static final int touch_filtered_warning = 2131820892;
        public static final int twentymin = 2131820893;
        public static final int twitter = 2131820894;
        public static final int uninstall_magisk_msg = 2131820895;
        public static final int uninstall_magisk_title = 2131820896;
        public static final int unsupport_external_storage_msg = 2131820897;
        public static final int unsupport_general_title = 2131820898;
        public static final int unsupport_magisk_msg = 2131820899;
        public static final int unsupport_magisk_title = 2131820900;
        public static final int unsupport_nonroot_stub_msg = 2131820901;
        public static final int unsupport_nonroot_stub_title = 2131820902;
        public static final int unsupport_other_su_msg = 2131820903;
        public static final int unsupport_system_app_msg = 2131820904;
        public static final int update = 2131820905;
        public static final int update_available = 2131820906;
        public static final int update_channel = 2131820907;
        public static final int updated_channel = 2131820908;
        public static final int updated_text = 2131820909;
        public static final int updated_title = 2131820910;
        public static final int user_indepenent_summary = 2131820911;
        public static final int yes = 2131820914;
        public static final int zygisk = 2131820915;
        public static final int zygisk_beta = 2131820916;
        public static final int zygisk_module_unloaded = 2131820917;

        private string() {
        }
    }

    public static final class style {
        public static final int AppearanceFoundation_Body = 2131886088;
        public static final int AppearanceFoundation_Caption = 2131886089;
        public static final int AppearanceFoundation_Caption_OnPrimary = 2131886090;
        public static final int AppearanceFoundation_Caption_Primary = 2131886091;
        public static final int AppearanceFoundation_Caption_Variant = 2131886092;
        public static final int AppearanceFoundation_Large = 2131886093;
        public static final int AppearanceFoundation_Large_Secondary = 2131886094;
        public static final int AppearanceFoundation_Tiny = 2131886095;
        public static final int AppearanceFoundation_Tiny_Bold = 2131886096;
        public static final int AppearanceFoundation_Tiny_Variant = 2131886097;
        public static final int AppearanceFoundation_Title = 2131886098;
        public static final int AppearanceFoundation_Title_OnPrimary = 2131886099;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131886211;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131886213;
        public static final int Base_V21_ThemeOverlay_Foundation_Dialog = 2131886257;
        public static final int Base_V21_Theme_Foundation = 2131886250;
        public static final int Base_V21_Theme_Foundation_Light = 2131886251;
        public static final int Base_V23_Theme_Foundation_Light = 2131886264;
        public static final int Base_V27_Theme_Foundation = 2131886272;
        public static final int Base_V27_Theme_Foundation_Light = 2131886273;
        public static final int Empty = 2131886382;
        public static final int Foundation = 2131886384;
        public static final int Foundation_Default = 2131886385;
        public static final int Foundation_Floating = 2131886386;
        public static final int Foundation_PopupMenu = 2131886387;
        public static final int SplashTheme = 2131886501;
        public static final int StubSplashTheme = 2131886502;
        public static final int ThemeFoundationMD2 = 2131886723;
        public static final int ThemeFoundationMD2_Amoled = 2131886724;
        public static final int ThemeFoundationMD2_Charmeleon = 2131886725;
        public static final int ThemeFoundationMD2_Fraxure = 2131886726;
        public static final int ThemeFoundationMD2_Mew = 2131886727;
        public static final int ThemeFoundationMD2_Mew_Base = 2131886728;
        public static final int ThemeFoundationMD2_Piplup = 2131886729;
        public static final int ThemeFoundationMD2_Rayquaza = 2131886730;
        public static final int ThemeFoundationMD2_Salamence = 2131886731;
        public static final int ThemeFoundationMD2_Zapdos = 2131886732;
        public static final int ThemeFoundationMD2_Zapdos_Base = 2131886733;
        public static final int ThemeOverlay_Foundation_Dialog = 2131886744;
        public static final int Theme_Foundation = 2131886644;
        public static final int Theme_Foundation_Light = 2131886645;
        public static final int Theme_Splash = 2131886719;
        public static final int W = 2131886833;
        public static final int W_Home = 2131886834;
        public static final int W_Home_Item = 2131886835;
        public static final int W_Home_ItemContent = 2131886838;
        public static final int W_Home_ItemContent_Right = 2131886839;
        public static final int W_Home_Item_Bottom = 2131886836;
        public static final int W_Home_Item_Top = 2131886837;
        public static final int W_Theme = 2131886840;
        public static final int W_Theme_Container = 2131886841;
        public static final int W_Theme_Left = 2131886842;
        public static final int W_Theme_Right = 2131886843;
        public static final int WidgetFoundation = 2131887191;
        public static final int WidgetFoundation_Appbar = 2131887192;
        public static final int WidgetFoundation_Button = 2131887193;
        public static final int WidgetFoundation_Button_Outlined = 2131887194;
        public static final int WidgetFoundation_Button_Outlined_Error = 2131887195;
        public static final int WidgetFoundation_Button_Text = 2131887196;
        public static final int WidgetFoundation_Button_Text_OnPrimary = 2131887197;
        public static final int WidgetFoundation_Button_Text_Secondary = 2131887198;
        public static final int WidgetFoundation_Card = 2131887199;
        public static final int WidgetFoundation_Card_Elevated = 2131887200;
        public static final int WidgetFoundation_Card_Primary = 2131887201;
        public static final int WidgetFoundation_Checkbox = 2131887202;
        public static final int WidgetFoundation_Icon = 2131887203;
        public static final int WidgetFoundation_Icon_OnPrimary = 2131887204;
        public static final int WidgetFoundation_Icon_Primary = 2131887205;
        public static final int WidgetFoundation_Image = 2131887206;
        public static final int WidgetFoundation_Image_Big = 2131887207;
        public static final int WidgetFoundation_Image_Small = 2131887208;
        public static final int WidgetFoundation_ProgressBar = 2131887209;
        public static final int WidgetFoundation_ProgressBar_Indeterminate = 2131887210;
        public static final int WidgetFoundation_RadioButton = 2131887211;
        public static final int WidgetFoundation_Toolbar = 2131887212;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131887110;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131887111;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ConcealableView_state_hidden = 0;
        public static final int[] ConcealableView = new int[]{2130969549};

        private styleable() {
        }
    }
}
