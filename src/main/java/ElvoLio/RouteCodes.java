package ElvoLio;

public final class RouteCodes {
    public static final byte LEVEL_HIGH = 3;
    public static final byte LEVEL_LOW = 0;
    public static final byte LEVEL_NONE = 0;

    public static final byte PRIORITY_LOW = 1;
    public static final byte PRIORITY_MID = 2;

    public static final byte STATE_IDLE = 0;
    public static final byte STATE_ACTIVE = 1;
    public static final byte STATE_CLOSED = 4;
    public static final byte STATE_UNKNOWN = 0;

    public static final byte MODE_NONE = 0;
    public static final byte MODE_RELAY = 1;
    public static final byte MODE_DIRECT = 2;
    public static final byte MODE_HYBRID = 3;
    public static final byte FLAG_NONE = 0;
    public static final int CODE_21 = 21;
    public static final int CODE_23 = 23;
    public static final int CODE_22 = 22;
    public static final int CODE_4 = 4;
    public static final int CODE_3 = 3;
    public static final int CODE_2 = 2;
    public static final int CODE_1 = 1;
    public static final int CODE_8 = 8;
    public static final int CODE_7 = 7;
    public static final int CODE_6 = 6;
    public static final int CODE_5 = 5;

    public static final int CODE_10 = 10;
    public static final int CODE_9 = 9;
    public static final int CODE_20 = 20;
    public static final int ERROR_1519 = 1519;
    public static final int ERROR_1518 = 1518;
    public static final int ERROR_1517 = 1517;
    public static final int ERROR_1516 = 1516;
    public static final int ERROR_1515 = 1515;
    public static final int ERROR_1514 = 1514;
    public static final int ERROR_1520 = 1520;
    public static final int ERROR_1521 = 1521;
    public static final int ERROR_1511 = 1511;
    public static final int ERROR_1510 = 1510;
    public static final int ERROR_1509 = 1509;
    public static final int ERROR_1508 = 1508;


    public static final int ERROR_1501 = 1501;
    public static final int ERROR_1506 = 1506;
    public static final int ERROR_1505 = 1505;
    public static final int ERROR_1504 = 1504;
    public static final int ERROR_1503 = 1503;
    public static final int ERROR_1502 = 1502;

    public static final int SIGNAL_600 = 600;
    public static final int SIGNAL_310 = 310;
    public static final int SIGNAL_311 = 311;
    public static final int SIGNAL_312 = 312;
    public static final int SIGNAL_303 = 303;
    public static final int SIGNAL_304 = 304;
    public static final int SIGNAL_300 = 300;
    public static final int SIGNAL_301 = 301;
    public static final int SIGNAL_302 = 302;
    public static final int SIGNAL_305 = 305;
    public static final int SIGNAL_306 = 306;
    public static final int SIGNAL_307 = 307;
    public static final int SIGNAL_309 = 309;

    public static final int EVENT_1008 = 1008;
    public static final int EVENT_1006 = 1006;
    public static final int EVENT_1004 = 1004;
    public static final int EVENT_1002 = 1002;
    public static final int EVENT_1000 = 1000;
    public static final int EVENT_1009 = 1009;
    public static final int EVENT_1007 = 1007;
    public static final int EVENT_1005 = 1005;
    public static final int EVENT_1003 = 1003;
    public static final int EVENT_1001 = 1001;

    public static final int SENTINEL_ALL = 99999;

}
