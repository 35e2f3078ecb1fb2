package com.Zaltalin.TgApp;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

// Dimension and color resource identifiers used by the application.
public final class R2 {
    /**
     * Every id in this class is a static final int set from a literal, so it is a compile-time
     * constant. javac copies the value into each class that reads it, and a changed value reaches
     * those classes only after they are recompiled. Because they are constants, the ids can also
     * be used in annotation elements and in switch case labels.
     */
    public static final class dimen {
        /**
         * All dimen ids share the upper half 0x7f07, and the lower half rises by exactly one per
         * line. It runs from 0x00f8 (248) here to 0x01f2 (498) at witdh_gridview, which gives 498
         * - 248 + 1 = 251 ids with no gaps. Any hand-picked value in that range therefore collides
         * with an existing name. Each value must equal the id given to the same resource in the
         * packaged resource table. If it does not, a lookup such as
         * Resources.getDimensionPixelSize returns some other dimension or throws
         * Resources.NotFoundException.
         */
        @DimenRes public static final int grafica_cronometro_circularprogressbar_height = 0x7f0700f8;
        /**
         * The numeric endings are part of each resource name, so every _1280, _1920 and _800
         * variant is a separate id. Android chooses between resource alternatives only by folder
         * qualifiers, never by a name suffix. Picking one of these variants is left to the code
         * that reads it, and all of them stay in the table whether or not a given screen uses
         * them.
         */
        @DimenRes public static final int grafica_cronometro_circularprogressbar_height_1280 = 0x7f0700f9;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_height_1920 = 0x7f0700fa;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_height_800 = 0x7f0700fb;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_width = 0x7f0700fc;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_width_1280 = 0x7f0700fd;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_width_1920 = 0x7f0700fe;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_width_800 = 0x7f0700ff;
        /**
         * The preparacion width ids end in _480, _800 and _854, which are not the same endings as
         * the plain width ids above. Code that builds or matches a variant across the two sets
         * cannot assume the same list of suffixes in both.
         */
        @DimenRes public static final int grafica_cronometro_preparacion_circularprogressbar_width_480 = 0x7f070100;
        @DimenRes public static final int grafica_cronometro_preparacion_circularprogressbar_width_800 = 0x7f070101;
        @DimenRes public static final int grafica_cronometro_preparacion_circularprogressbar_width_854 = 0x7f070102;
        @DimenRes public static final int header_height = 0x7f070103;
        @DimenRes public static final int header_left_padding = 0x7f070104;
        @DimenRes public static final int health_btn = 0x7f070105;
        @DimenRes public static final int health_btn_2 = 0x7f070106;
        @DimenRes public static final int health_btn_mdpi = 0x7f070107;
        @DimenRes public static final int health_container_row = 0x7f070108;
        @DimenRes public static final int health_container_type_1 = 0x7f070109;
        @DimenRes public static final int health_container_type_2 = 0x7f07010a;
        @DimenRes public static final int health_container_type_3 = 0x7f07010b;
        @DimenRes public static final int health_edittext_form = 0x7f07010c;
        @DimenRes public static final int health_edittext_form_mdpi = 0x7f07010d;
        @DimenRes public static final int health_header = 0x7f07010e;
        @DimenRes public static final int health_header_title_filter = 0x7f07010f;
        @DimenRes public static final int health_icon = 0x7f070110;
        @DimenRes public static final int health_number_picker = 0x7f070111;
        @DimenRes public static final int height_capacity_fragment_buttons = 0x7f070112;
        @DimenRes public static final int height_capacity_fragment_clock_container = 0x7f070113;
        /**
         * height_circular_graph_healtscore and width_circular_graph_healthscore are spelled
         * differently. A search for either spelling alone finds only one of the pair.
         */
        @DimenRes public static final int height_circular_graph_healtscore = 0x7f070114;
        @DimenRes public static final int height_container_type_4 = 0x7f070115;
        @DimenRes public static final int height_fragment_capacity_cancel_button = 0x7f070116;
        @DimenRes public static final int height_size_title_question_ipad = 0x7f070117;
        /**
         * The names sort by character code, not by dictionary order. heigth_35 and the other
         * heigth_ names come after all height_ names: after the shared "heig", 'h' (0x68) is below
         * 't' (0x74). The ids follow the same order, so the names on either side of a line show
         * where its value sits.
         */
        @DimenRes public static final int heigth_35 = 0x7f070118;
        @DimenRes public static final int heigth_button = 0x7f070119;
        @DimenRes public static final int heigth_container_button = 0x7f07011a;
        @DimenRes public static final int highlight_alpha_material_colored = 0x7f07011b;
        @DimenRes public static final int highlight_alpha_material_dark = 0x7f07011c;
        @DimenRes public static final int highlight_alpha_material_light = 0x7f07011d;
        @DimenRes public static final int hint_alpha_material_dark = 0x7f07011e;
        @DimenRes public static final int hint_alpha_material_light = 0x7f07011f;
        @DimenRes public static final int hint_pressed_alpha_material_dark = 0x7f070120;
        @DimenRes public static final int hint_pressed_alpha_material_light = 0x7f070121;
        @DimenRes public static final int horizontal_spacing = 0x7f070122;
        @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070123;
        @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070124;
        @DimenRes public static final int item_touch_helper_swipe_escape_velocity = 0x7f070125;
        @DimenRes public static final int margin_40 = 0x7f070126;
        @DimenRes public static final int margin_bg = 0x7f070127;
        @DimenRes public static final int margin_bottom_chat_menu_buttons = 0x7f070128;
        @DimenRes public static final int margin_btn = 0x7f070129;
        @DimenRes public static final int margin_btn_40 = 0x7f07012a;
        @DimenRes public static final int margin_btn_50 = 0x7f07012b;
        @DimenRes public static final int margin_container_width = 0x7f07012c;
        @DimenRes public static final int margin_dark = 0x7f07012d;
        @DimenRes public static final int margin_text = 0x7f07012e;
        @DimenRes public static final int margin_top_temporary_password_icon = 0x7f07012f;
        @DimenRes public static final int margin_txt_width = 0x7f070130;
        @DimenRes public static final int md_action_corner_radius = 0x7f070131;
        @DimenRes public static final int md_bg_corner_radius = 0x7f070132;
        @DimenRes public static final int md_button_frame_vertical_padding = 0x7f070133;
        @DimenRes public static final int md_button_height = 0x7f070134;
        @DimenRes public static final int md_button_inset_horizontal = 0x7f070135;
        @DimenRes public static final int md_button_inset_vertical = 0x7f070136;
        @DimenRes public static final int md_button_min_width = 0x7f070137;
        @DimenRes public static final int md_button_padding_frame_side = 0x7f070138;
        @DimenRes public static final int md_button_padding_horizontal = 0x7f070139;
        @DimenRes public static final int md_button_padding_horizontal_internalexternal = 0x7f07013a;
        @DimenRes public static final int md_button_padding_vertical = 0x7f07013b;
        @DimenRes public static final int md_button_textpadding_horizontal = 0x7f07013c;
        @DimenRes public static final int md_button_textsize = 0x7f07013d;
        @DimenRes public static final int md_colorchooser_circlesize = 0x7f07013e;
        @DimenRes public static final int md_content_padding_bottom = 0x7f07013f;
        @DimenRes public static final int md_content_padding_top = 0x7f070140;
        @DimenRes public static final int md_content_textsize = 0x7f070141;
        @DimenRes public static final int md_dialog_frame_margin = 0x7f070142;
        @DimenRes public static final int md_dialog_horizontal_margin = 0x7f070143;
        @DimenRes public static final int md_dialog_max_width = 0x7f070144;
        @DimenRes public static final int md_dialog_vertical_margin = 0x7f070145;
        @DimenRes public static final int md_divider_height = 0x7f070146;
        @DimenRes public static final int md_icon_margin = 0x7f070147;
        @DimenRes public static final int md_icon_max_size = 0x7f070148;
        @DimenRes public static final int md_listitem_control_margin = 0x7f070149;
        @DimenRes public static final int md_listitem_height = 0x7f07014a;
        @DimenRes public static final int md_listitem_margin_left = 0x7f07014b;
        @DimenRes public static final int md_listitem_textsize = 0x7f07014c;
        @DimenRes public static final int md_listitem_vertical_margin = 0x7f07014d;
        @DimenRes public static final int md_listitem_vertical_margin_choice = 0x7f07014e;
        @DimenRes public static final int md_neutral_button_margin = 0x7f07014f;
        @DimenRes public static final int md_notitle_vertical_padding = 0x7f070150;
        @DimenRes public static final int md_notitle_vertical_padding_more = 0x7f070151;
        @DimenRes public static final int md_preference_content_inset = 0x7f070152;
        @DimenRes public static final int md_simpleitem_height = 0x7f070153;
        @DimenRes public static final int md_simplelist_icon = 0x7f070154;
        @DimenRes public static final int md_simplelist_icon_margin = 0x7f070155;
        @DimenRes public static final int md_simplelist_textsize = 0x7f070156;
        @DimenRes public static final int md_simplelistitem_padding_top = 0x7f070157;
        @DimenRes public static final int md_title_frame_margin_bottom = 0x7f070158;
        @DimenRes public static final int md_title_frame_margin_bottom_less = 0x7f070159;
        @DimenRes public static final int md_title_textsize = 0x7f07015a;
        @DimenRes public static final int mdtp_ampm_label_size = 0x7f07015b;
        @DimenRes public static final int mdtp_ampm_left_padding = 0x7f07015c;
        @DimenRes public static final int mdtp_date_picker_component_width = 0x7f07015d;
        @DimenRes public static final int mdtp_date_picker_header_height = 0x7f07015e;
        @DimenRes public static final int mdtp_date_picker_header_text_size = 0x7f07015f;
        @DimenRes public static final int mdtp_date_picker_header_width = 0x7f070160;
        @DimenRes public static final int mdtp_date_picker_title_height = 0x7f070161;
        @DimenRes public static final int mdtp_date_picker_title_padding = 0x7f070162;
        @DimenRes public static final int mdtp_date_picker_view_animator_height = 0x7f070163;
        @DimenRes public static final int mdtp_date_picker_view_animator_height_v2 = 0x7f070164;
        @DimenRes public static final int mdtp_datepicker_selection_text_size = 0x7f070165;
        @DimenRes public static final int mdtp_datepicker_year_selection_text_size = 0x7f070166;
        @DimenRes public static final int mdtp_day_highlight_circle_margin = 0x7f070167;
        @DimenRes public static final int mdtp_day_highlight_circle_radius = 0x7f070168;
        @DimenRes public static final int mdtp_day_number_select_circle_radius = 0x7f070169;
        @DimenRes public static final int mdtp_day_number_size = 0x7f07016a;
        @DimenRes public static final int mdtp_dialog_height = 0x7f07016b;
        @DimenRes public static final int mdtp_done_button_height = 0x7f07016c;
        @DimenRes public static final int mdtp_done_label_size = 0x7f07016d;
        @DimenRes public static final int mdtp_extra_time_label_margin = 0x7f07016e;
        @DimenRes public static final int mdtp_footer_height = 0x7f07016f;
        @DimenRes public static final int mdtp_header_height = 0x7f070170;
        @DimenRes public static final int mdtp_left_side_width = 0x7f070171;
        @DimenRes public static final int mdtp_material_button_height = 0x7f070172;
        @DimenRes public static final int mdtp_material_button_minwidth = 0x7f070173;
        @DimenRes public static final int mdtp_material_button_textpadding_horizontal = 0x7f070174;
        @DimenRes public static final int mdtp_material_button_textsize = 0x7f070175;
        @DimenRes public static final int mdtp_minimum_margin_sides = 0x7f070176;
        @DimenRes public static final int mdtp_minimum_margin_top_bottom = 0x7f070177;
        @DimenRes public static final int mdtp_month_day_label_text_size = 0x7f070178;
        @DimenRes public static final int mdtp_month_label_size = 0x7f070179;
        @DimenRes public static final int mdtp_month_list_item_header_height = 0x7f07017a;
        @DimenRes public static final int mdtp_month_list_item_padding = 0x7f07017b;
        @DimenRes public static final int mdtp_month_list_item_size = 0x7f07017c;
        @DimenRes public static final int mdtp_month_select_circle_radius = 0x7f07017d;
        @DimenRes public static final int mdtp_picker_dimen = 0x7f07017e;
        @DimenRes public static final int mdtp_selected_calendar_layout_height = 0x7f07017f;
        @DimenRes public static final int mdtp_selected_date_day_size = 0x7f070180;
        @DimenRes public static final int mdtp_selected_date_height = 0x7f070181;
        @DimenRes public static final int mdtp_selected_date_month_size = 0x7f070182;
        @DimenRes public static final int mdtp_selected_date_year_size = 0x7f070183;
        @DimenRes public static final int mdtp_separator_padding = 0x7f070184;
        @DimenRes public static final int mdtp_time_label_right_padding = 0x7f070185;
        @DimenRes public static final int mdtp_time_label_shift = 0x7f070186;
        @DimenRes public static final int mdtp_time_label_size = 0x7f070187;
        @DimenRes public static final int mdtp_time_label_subscript_size = 0x7f070188;
        @DimenRes public static final int mdtp_time_picker_header_text_size = 0x7f070189;
        @DimenRes public static final int mdtp_time_picker_height = 0x7f07018a;
        @DimenRes public static final int mdtp_year_label_height = 0x7f07018b;
        @DimenRes public static final int mdtp_year_label_text_size = 0x7f07018c;
        @DimenRes public static final int notification_action_icon_size = 0x7f07018d;
        @DimenRes public static final int notification_action_text_size = 0x7f07018e;
        @DimenRes public static final int notification_big_circle_margin = 0x7f07018f;
        @DimenRes public static final int notification_content_margin_start = 0x7f070190;
        @DimenRes public static final int notification_large_icon_height = 0x7f070191;
        @DimenRes public static final int notification_large_icon_width = 0x7f070192;
        @DimenRes public static final int notification_main_column_padding_top = 0x7f070193;
        @DimenRes public static final int notification_media_narrow_margin = 0x7f070194;
        @DimenRes public static final int notification_right_icon_size = 0x7f070195;
        @DimenRes public static final int notification_right_side_padding_top = 0x7f070196;
        @DimenRes public static final int notification_small_icon_background_padding = 0x7f070197;
        @DimenRes public static final int notification_small_icon_size_as_large = 0x7f070198;
        @DimenRes public static final int notification_subtext_size = 0x7f070199;
        @DimenRes public static final int notification_top_pad = 0x7f07019a;
        @DimenRes public static final int notification_top_pad_large_text = 0x7f07019b;
        /**
         * 'E' (0x45) sorts below 'a' (0x61), so caloriasEncimaMarcado comes before caloriasactual
         * and caloriastotal. The tiempoEncimaMarcado pair further down is placed ahead of
         * tiempoactual for the same reason.
         */
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriasEncimaMarcado_height = 0x7f07019c;
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriasEncimaMarcado_width = 0x7f07019d;
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriasactual_height = 0x7f07019e;
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriasactual_width = 0x7f07019f;
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriastotal_height = 0x7f0701a0;
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriastotal_width = 0x7f0701a1;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempoEncimaMarcado_height = 0x7f0701a2;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempoEncimaMarcado_width = 0x7f0701a3;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempoactual_height = 0x7f0701a4;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempoactual_width = 0x7f0701a5;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempototal_height = 0x7f0701a6;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempototal_width = 0x7f0701a7;
        @DimenRes public static final int objetivo_tabtiempo_preparacion_circularprogressbar_height_480 = 0x7f0701a8;
        @DimenRes public static final int objetivo_tabtiempo_preparacion_circularprogressbar_height_800 = 0x7f0701a9;
        @DimenRes public static final int objetivo_tabtiempo_preparacion_circularprogressbar_height_854 = 0x7f0701aa;
        @DimenRes public static final int padding_20 = 0x7f0701ab;
        @DimenRes public static final int perfil_image_size = 0x7f0701ac;
        @DimenRes public static final int radius_bg = 0x7f0701ad;
        @DimenRes public static final int radius_dark = 0x7f0701ae;
        /**
         * sizeTitleToolbar and sizeTitleToolbarEvo come before size_capacity_fragment_images
         * because 'T' (0x54) sorts below '_' (0x5f).
         */
        @DimenRes public static final int sizeTitleToolbar = 0x7f0701af;
        @DimenRes public static final int sizeTitleToolbarEvo = 0x7f0701b0;
        @DimenRes public static final int size_capacity_fragment_images = 0x7f0701b1;
        @DimenRes public static final int size_lesson_validation_images = 0x7f0701b2;
        @DimenRes public static final int size_temporary_password_checkbox = 0x7f0701b3;
        @DimenRes public static final int size_temporary_password_hello_title = 0x7f0701b4;
        @DimenRes public static final int size_temporary_password_info = 0x7f0701b5;
        @DimenRes public static final int size_temporary_password_title = 0x7f0701b6;
        @DimenRes public static final int size_user_checking_general = 0x7f0701b7;
        @DimenRes public static final int size_user_checking_image = 0x7f0701b8;
        @DimenRes public static final int size_user_checking_status_image = 0x7f0701b9;
        /**
         * This set holds nine separate ids, one per name ending, and one ending carries an extra
         * word after its number. As with the other suffixed sets, which one applies is decided by
         * the reader, not by resource qualifiers.
         */
        @DimenRes public static final int smart_image_view_height_ent_diario_1184 = 0x7f0701ba;
        @DimenRes public static final int smart_image_view_height_ent_diario_1184_nexus4 = 0x7f0701bb;
        @DimenRes public static final int smart_image_view_height_ent_diario_1280 = 0x7f0701bc;
        @DimenRes public static final int smart_image_view_height_ent_diario_1776 = 0x7f0701bd;
        @DimenRes public static final int smart_image_view_height_ent_diario_432 = 0x7f0701be;
        @DimenRes public static final int smart_image_view_height_ent_diario_480 = 0x7f0701bf;
        @DimenRes public static final int smart_image_view_height_ent_diario_800 = 0x7f0701c0;
        @DimenRes public static final int smart_image_view_height_ent_diario_854 = 0x7f0701c1;
        @DimenRes public static final int smart_image_view_height_ent_diario_960 = 0x7f0701c2;
        @DimenRes public static final int space_gridview = 0x7f0701c3;
        /**
         * The two spinner_fin_entreno ids sort before spinner_tipoejericio and
         * spinner_zonaejercitar because 'f' (0x66) is below 't' (0x74) and 'z' (0x7a). Within the
         * pair, TipoEjercicio comes first because 'T' (0x54) is below 'Z' (0x5a).
         */
        @DimenRes public static final int spinner_fin_entreno_TipoEjercicio_width = 0x7f0701c4;
        @DimenRes public static final int spinner_fin_entreno_ZonaEjercicio_width = 0x7f0701c5;
        @DimenRes public static final int spinner_tipoejericio_width = 0x7f0701c6;
        @DimenRes public static final int spinner_zonaejercitar_width = 0x7f0701c7;
        @DimenRes public static final int tab_label = 0x7f0701c8;
        @DimenRes public static final int text_size_edit_series = 0x7f0701c9;
        @DimenRes public static final int textsize_capacity_fragment_clock = 0x7f0701ca;
        @DimenRes public static final int textsize_capacity_fragment_edittext_capacity = 0x7f0701cb;
        @DimenRes public static final int textsize_capacity_fragment_info_message = 0x7f0701cc;
        @DimenRes public static final int textsize_capacity_fragment_people_label = 0x7f0701cd;
        @DimenRes public static final int textsize_capacity_fragment_room_name = 0x7f0701ce;
        @DimenRes public static final int textsize_capacity_fragment_saved_by = 0x7f0701cf;
        @DimenRes public static final int textsize_capacity_fragment_staff_name = 0x7f0701d0;
        @DimenRes public static final int textsize_item_row_lesson_label_titles = 0x7f0701d1;
        @DimenRes public static final int textsize_item_row_task_calendar_lable_titles = 0x7f0701d2;
        @DimenRes public static final int textsize_itemroom_capacityfragment_room_name = 0x7f0701d3;
        @DimenRes public static final int textsize_itemroom_capacityfragment_staff_name = 0x7f0701d4;
        @DimenRes public static final int textsize_lesson_checking_general = 0x7f0701d5;
        @DimenRes public static final int textsize_lesson_checking_lesson_name = 0x7f0701d6;
        @DimenRes public static final int textsize_lesson_checking_room_name = 0x7f0701d7;
        @DimenRes public static final int textsize_lesson_validation_edittext_capacity = 0x7f0701d8;
        @DimenRes public static final int textsize_lesson_validation_notes = 0x7f0701d9;
        @DimenRes public static final int textsize_lesson_validation_notes_edittext = 0x7f0701da;
        @DimenRes public static final int textsize_lesson_validation_room_name = 0x7f0701db;
        @DimenRes public static final int textsize_lesson_validation_small_text = 0x7f0701dc;
        @DimenRes public static final int textsize_lesson_validation_white_labels = 0x7f0701dd;
        @DimenRes public static final int textsize_measure_pickers_v2 = 0x7f0701de;
        @DimenRes public static final int textsize_user_checking_capacity = 0x7f0701df;
        @DimenRes public static final int textsize_user_checking_lesson_name = 0x7f0701e0;
        @DimenRes public static final int textsize_user_checking_user_name = 0x7f0701e1;
        @DimenRes public static final int tooltip_corner_radius = 0x7f0701e2;
        @DimenRes public static final int tooltip_horizontal_padding = 0x7f0701e3;
        @DimenRes public static final int tooltip_margin = 0x7f0701e4;
        @DimenRes public static final int tooltip_precise_anchor_extra_offset = 0x7f0701e5;
        @DimenRes public static final int tooltip_precise_anchor_threshold = 0x7f0701e6;
        @DimenRes public static final int tooltip_vertical_padding = 0x7f0701e7;
        @DimenRes public static final int tooltip_y_offset_non_touch = 0x7f0701e8;
        @DimenRes public static final int tooltip_y_offset_touch = 0x7f0701e9;
        @DimenRes public static final int txt_circularprogressbar_subtitle = 0x7f0701ea;
        @DimenRes public static final int txt_circularprogressbar_title = 0x7f0701eb;
        @DimenRes public static final int txt_subtitle_grafica_subpestana2 = 0x7f0701ec;
        @DimenRes public static final int txt_title_grafica_subpestana2 = 0x7f0701ed;
        @DimenRes public static final int width_capacity_fragment_buttons = 0x7f0701ee;
        @DimenRes public static final int width_capacity_fragment_validate_button = 0x7f0701ef;
        @DimenRes public static final int width_circular_graph_healthscore = 0x7f0701f0;
        @DimenRes public static final int width_icon = 0x7f0701f1;
        /**
         * This is the last dimen id, 0x7f0701f2, and the color ids start at a different prefix. A
         * new dimen placed after it by name takes 0x7f0701f3 only if no name sorts between.
         * Otherwise every later entry moves up by one.
         */
        @DimenRes public static final int witdh_gridview = 0x7f0701f2;
    }

    public static final class color {
        /**
         * GrayLight takes entry 0, ahead of every abc_ name, because names sort by character code.
         * Uppercase 'G' (0x47) is below lowercase 'a' (0x61).
         */
        @ColorRes public static final int GrayLight = 0x7f060000;
        @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
        @ColorRes public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
        @ColorRes public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
        @ColorRes public static final int abc_btn_colored_text_material = 0x7f060004;
        @ColorRes public static final int abc_color_highlight_material = 0x7f060005;
        @ColorRes public static final int abc_hint_foreground_material_dark = 0x7f060006;
        @ColorRes public static final int abc_hint_foreground_material_light = 0x7f060007;
        @ColorRes public static final int abc_input_method_navigation_guard = 0x7f060008;
        @ColorRes public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
        @ColorRes public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
        @ColorRes public static final int abc_primary_text_material_dark = 0x7f06000b;
        @ColorRes public static final int abc_primary_text_material_light = 0x7f06000c;
        @ColorRes public static final int abc_search_url_text = 0x7f06000d;
        @ColorRes public static final int abc_search_url_text_normal = 0x7f06000e;
        @ColorRes public static final int abc_search_url_text_pressed = 0x7f06000f;
        @ColorRes public static final int abc_search_url_text_selected = 0x7f060010;
        @ColorRes public static final int abc_secondary_text_material_dark = 0x7f060011;
        @ColorRes public static final int abc_secondary_text_material_light = 0x7f060012;
        @ColorRes public static final int abc_tint_btn_checkable = 0x7f060013;
        @ColorRes public static final int abc_tint_default = 0x7f060014;
        /**
         * abc_tint_edittext is the highest color entry, 0x15 (21). Counting from GrayLight at 0,
         * that makes 22 color ids in all.
         */
        @ColorRes public static final int abc_tint_edittext = 0x7f060015;
    }
}
