/*
 * Builds the app's named icon set once, when the class is initialised, by pairing each string key
 * with a drawer constant from AppIconDrawer or AppIconDrawer2. Twenty-seven icons are kept in
 * public static fields. Seventeen more exist only as locals in the static block, where they are
 * gathered with the rest into a list of all forty-four. No lookup by key happens here, so the
 * fields are the only way to reach an icon from outside.
 */
package app.icons;

import app.model.NamedIcon;
import kotlin.collections.CollectionsKt;

/**
 * Pairs each string key with the drawer that paints it. The drawer, not the field or the key,
 * decides the shape.
 */
public abstract class AppIcons {
    /**
     * Each field is assigned exactly once in the static block, as a static final field must be. A
     * field added here without an assignment below fails to compile.
     */
    public static final NamedIcon plus;
    public static final NamedIcon check;
    public static final NamedIcon close;
    public static final NamedIcon chevronRight;
    public static final NamedIcon chevronLeft;
    public static final NamedIcon clock;
    public static final NamedIcon alarm;
    public static final NamedIcon calendar;
    public static final NamedIcon camera;
    public static final NamedIcon image;
    public static final NamedIcon settings;
    public static final NamedIcon refresh;
    public static final NamedIcon download;
    public static final NamedIcon trash;
    public static final NamedIcon pencil;
    public static final NamedIcon sparkles;
    public static final NamedIcon repeat;
    public static final NamedIcon listChecks;
    public static final NamedIcon inbox;
    public static final NamedIcon info;
    public static final NamedIcon checkCircleFill;
    public static final NamedIcon search;
    public static final NamedIcon star;
    public static final NamedIcon starFill;
    public static final NamedIcon tag;
    public static final NamedIcon arrowRight;
    public static final NamedIcon timer;

    static {
        // Keys are snake_case while fields are camelCase. Four keys differ from their drawer's
        // name: check_circle_fill uses CheckCircle, more uses MoreVertical, arrow_right uses
        // ArrowForward and arrow_up uses ArrowUpward. Renaming a drawer constant never changes a
        // key.
        plus = new NamedIcon("plus", AppIconDrawer.Plus);
        check = new NamedIcon("check", AppIconDrawer.Check);
        close = new NamedIcon("close", AppIconDrawer.Close);
        chevronRight = new NamedIcon("chevron_right", AppIconDrawer.ChevronRight);
        chevronLeft = new NamedIcon("chevron_left", AppIconDrawer.ChevronLeft);
        // Locals such as this one cannot be read outside the initializer. Exposing one means
        // declaring a field above and assigning it here instead.
        NamedIcon chevronDown = new NamedIcon("chevron_down", AppIconDrawer.ChevronDown);
        clock = new NamedIcon("clock", AppIconDrawer.Clock);
        alarm = new NamedIcon("alarm", AppIconDrawer.Alarm);
        calendar = new NamedIcon("calendar", AppIconDrawer.Calendar);
        NamedIcon calendarCheck = new NamedIcon("calendar_check", AppIconDrawer.CalendarCheck);
        NamedIcon bell = new NamedIcon("bell", AppIconDrawer.Bell);
        NamedIcon bellOff = new NamedIcon("bell_off", AppIconDrawer.BellOff);
        camera = new NamedIcon("camera", AppIconDrawer.Camera);
        image = new NamedIcon("image", AppIconDrawer.Image);
        // This is the first use of AppIconDrawer2, which initialises that class and its constants.
        // All fourteen of its constants, from RadioOn to Trash, get a key in this block.
        settings = new NamedIcon("settings", AppIconDrawer2.Settings);
        refresh = new NamedIcon("refresh", AppIconDrawer2.Refresh);
        download = new NamedIcon("download", AppIconDrawer.Download);
        trash = new NamedIcon("trash", AppIconDrawer2.Trash);
        pencil = new NamedIcon("pencil", AppIconDrawer.Pencil);
        sparkles = new NamedIcon("sparkles", AppIconDrawer2.Sparkles);
        NamedIcon sun = new NamedIcon("sun", AppIconDrawer2.Sun);
        NamedIcon moon = new NamedIcon("moon", AppIconDrawer.Moon);
        repeat = new NamedIcon("repeat", AppIconDrawer2.Repeat);
        listChecks = new NamedIcon("list_checks", AppIconDrawer.ListChecks);
        inbox = new NamedIcon("inbox", AppIconDrawer.Inbox);
        info = new NamedIcon("info", AppIconDrawer.Info);
        NamedIcon shield = new NamedIcon("shield", AppIconDrawer2.Shield);
        checkCircleFill = new NamedIcon("check_circle_fill", AppIconDrawer.CheckCircle);
        NamedIcon circleOutline = new NamedIcon("circle_outline", AppIconDrawer.CircleOutline);
        NamedIcon radioOff = new NamedIcon("radio_off", AppIconDrawer.RadioOff);
        NamedIcon radioOn = new NamedIcon("radio_on", AppIconDrawer2.RadioOn);
        NamedIcon more = new NamedIcon("more", AppIconDrawer.MoreVertical);
        search = new NamedIcon("search", AppIconDrawer2.Search);
        star = new NamedIcon("star", AppIconDrawer2.Star);
        starFill = new NamedIcon("star_fill", AppIconDrawer2.StarFill);
        NamedIcon flag = new NamedIcon("flag", AppIconDrawer.Flag);
        tag = new NamedIcon("tag", AppIconDrawer2.Tag);
        arrowRight = new NamedIcon("arrow_right", AppIconDrawer.ArrowForward);
        NamedIcon arrowUp = new NamedIcon("arrow_up", AppIconDrawer.ArrowUpward);
        NamedIcon cloudOff = new NamedIcon("cloud_off", AppIconDrawer.CloudOff);
        timer = new NamedIcon("timer", AppIconDrawer2.Timer);
        NamedIcon mic = new NamedIcon("mic", AppIconDrawer.Mic);
        NamedIcon document = new NamedIcon("document", AppIconDrawer.Document);
        NamedIcon sort = new NamedIcon("sort", AppIconDrawer2.Sort);
        // full list of all icons; the result is not kept
        CollectionsKt.listOf(new NamedIcon[]{plus, check, close, chevronRight, chevronLeft, chevronDown, clock, alarm, calendar, calendarCheck, bell, bellOff, camera, image, settings, refresh, download, trash, pencil, sparkles, sun, moon, repeat, listChecks, inbox, info, shield, checkCircleFill, circleOutline, radioOff, radioOn, more, search, star, starFill, flag, tag, arrowRight, arrowUp, cloudOff, timer, mic, document, sort});
    }
}
