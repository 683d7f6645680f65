package com.misanex.android.nexusdaydream;

public final class R {
    public static final class anim {
        public static final int f_anim=0x7f040000;
        public static final int x_anim=0x7f040001;
    }
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010001;
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f060000;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int n000=0x7f020001;
        public static final int n001=0x7f020002;
        public static final int n002=0x7f020003;
        public static final int n003=0x7f020004;
        public static final int n004=0x7f020005;
        public static final int n005=0x7f020006;
        public static final int n006=0x7f020007;
        public static final int n007=0x7f020008;
        public static final int n008=0x7f020009;
        public static final int n009=0x7f02000a;
        public static final int n010=0x7f02000b;
        public static final int n011=0x7f02000c;
        public static final int n012=0x7f02000d;
        public static final int n013=0x7f02000e;
        public static final int n014=0x7f02000f;
        public static final int n015=0x7f020010;
        public static final int n016=0x7f020011;
        public static final int n017=0x7f020012;
        public static final int n018=0x7f020013;
        public static final int n019=0x7f020014;
        public static final int n020=0x7f020015;
        public static final int n021=0x7f020016;
        public static final int n022=0x7f020017;
        public static final int n023=0x7f020018;
        public static final int n024=0x7f020019;
        public static final int n025=0x7f02001a;
        public static final int n026=0x7f02001b;
        public static final int n027=0x7f02001c;
        public static final int n028=0x7f02001d;
        public static final int n029=0x7f02001e;
        public static final int n030=0x7f02001f;
        public static final int n031=0x7f020020;
        public static final int n032=0x7f020021;
        public static final int n033=0x7f020022;
        public static final int n034=0x7f020023;
        public static final int n035=0x7f020024;
        public static final int n036=0x7f020025;
        public static final int n037=0x7f020026;
        public static final int n038=0x7f020027;
        public static final int n039=0x7f020028;
        public static final int n040=0x7f020029;
        public static final int n041=0x7f02002a;
        public static final int n042=0x7f02002b;
        public static final int n043=0x7f02002c;
        public static final int n044=0x7f02002d;
        public static final int n045=0x7f02002e;
        public static final int n046=0x7f02002f;
        public static final int n047=0x7f020030;
        public static final int n048=0x7f020031;
        public static final int n049=0x7f020032;
        public static final int n050=0x7f020033;
        public static final int n051=0x7f020034;
        public static final int n052=0x7f020035;
        public static final int n053=0x7f020036;
        public static final int n054=0x7f020037;
        public static final int n055=0x7f020038;
        public static final int n056=0x7f020039;
        public static final int n057=0x7f02003a;
        public static final int n058=0x7f02003b;
        public static final int n059=0x7f02003c;
        public static final int n060=0x7f02003d;
        public static final int sa000=0x7f02003e;
        public static final int sa001=0x7f02003f;
        public static final int sa002=0x7f020040;
        public static final int sa003=0x7f020041;
        public static final int sa004=0x7f020042;
        public static final int sa005=0x7f020043;
        public static final int sa006=0x7f020044;
        public static final int sa007=0x7f020045;
        public static final int sa008=0x7f020046;
        public static final int sa009=0x7f020047;
        public static final int sa010=0x7f020048;
        public static final int sa011=0x7f020049;
        public static final int sa012=0x7f02004a;
        public static final int sa013=0x7f02004b;
        public static final int sa014=0x7f02004c;
        public static final int sa015=0x7f02004d;
        public static final int sa016=0x7f02004e;
        public static final int sa017=0x7f02004f;
        public static final int sa018=0x7f020050;
        public static final int sa019=0x7f020051;
        public static final int sc000=0x7f020052;
        public static final int sc001=0x7f020053;
        public static final int sc002=0x7f020054;
        public static final int sc003=0x7f020055;
        public static final int sc004=0x7f020056;
        public static final int sc005=0x7f020057;
        public static final int sc006=0x7f020058;
        public static final int sc007=0x7f020059;
        public static final int sc008=0x7f02005a;
        public static final int sc009=0x7f02005b;
        public static final int sc010=0x7f02005c;
        public static final int sc011=0x7f02005d;
        public static final int sc012=0x7f02005e;
        public static final int sc013=0x7f02005f;
        public static final int sc014=0x7f020060;
        public static final int sc015=0x7f020061;
        public static final int sc016=0x7f020062;
        public static final int sc017=0x7f020063;
        public static final int sc018=0x7f020064;
        public static final int sc019=0x7f020065;
        public static final int sc020=0x7f020066;
        public static final int sc021=0x7f020067;
        public static final int sc022=0x7f020068;
        public static final int sc023=0x7f020069;
        public static final int sc024=0x7f02006a;
        public static final int sc025=0x7f02006b;
        public static final int sc026=0x7f02006c;
        public static final int sc027=0x7f02006d;
        public static final int sc028=0x7f02006e;
        public static final int sc029=0x7f02006f;
        public static final int sc030=0x7f020070;
        public static final int sc031=0x7f020071;
        public static final int sc032=0x7f020072;
        public static final int sc033=0x7f020073;
        public static final int sc034=0x7f020074;
        public static final int sc035=0x7f020075;
        public static final int sc036=0x7f020076;
        public static final int sc037=0x7f020077;
        public static final int sc038=0x7f020078;
        public static final int sc039=0x7f020079;
        public static final int sc040=0x7f02007a;
        public static final int sc041=0x7f02007b;
        public static final int sc042=0x7f02007c;
        public static final int sc043=0x7f02007d;
        public static final int sc044=0x7f02007e;
        public static final int sc045=0x7f02007f;
        public static final int sc046=0x7f020080;
        public static final int sc047=0x7f020081;
        public static final int sc048=0x7f020082;
        public static final int sc049=0x7f020083;
        public static final int sc050=0x7f020084;
        public static final int sc051=0x7f020085;
        public static final int sc052=0x7f020086;
        public static final int sc053=0x7f020087;
        public static final int sc054=0x7f020088;
        public static final int sc055=0x7f020089;
        public static final int sc056=0x7f02008a;
        public static final int sc057=0x7f02008b;
        public static final int sc058=0x7f02008c;
        public static final int sc059=0x7f02008d;
        public static final int sc060=0x7f02008e;
        public static final int sc061=0x7f02008f;
        public static final int sc062=0x7f020090;
        public static final int sc063=0x7f020091;
        public static final int sc064=0x7f020092;
        public static final int sc065=0x7f020093;
        public static final int sc066=0x7f020094;
        public static final int sc067=0x7f020095;
        public static final int sc068=0x7f020096;
        public static final int sc069=0x7f020097;
        public static final int sc070=0x7f020098;
        public static final int sc071=0x7f020099;
        public static final int sc072=0x7f02009a;
        public static final int sc073=0x7f02009b;
        public static final int sc074=0x7f02009c;
        public static final int sc075=0x7f02009d;
        public static final int sc076=0x7f02009e;
        public static final int sc077=0x7f02009f;
        public static final int sc078=0x7f0200a0;
        public static final int sc079=0x7f0200a1;
        public static final int se000=0x7f0200a2;
        public static final int se001=0x7f0200a3;
        public static final int se002=0x7f0200a4;
        public static final int se003=0x7f0200a5;
        public static final int se004=0x7f0200a6;
        public static final int se005=0x7f0200a7;
        public static final int se006=0x7f0200a8;
        public static final int se007=0x7f0200a9;
        public static final int se008=0x7f0200aa;
        public static final int se009=0x7f0200ab;
    }
    public static final class id {
        public static final int centerPosition=0x7f090004;
        public static final int radioButton=0x7f090001;
        public static final int radioButton2=0x7f090002;
        public static final int randomPosition=0x7f090005;
        public static final int textView=0x7f090000;
        public static final int textView2=0x7f090003;
    }
    public static final class layout {
        public static final int settings_activity=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int dummy_button=0x7f070002;
        public static final int dummy_content=0x7f070001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int ButtonBar=0x7f080003;
        public static final int ButtonBarButton=0x7f080002;
        public static final int FullscreenActionBarStyle=0x7f080005;
        public static final int FullscreenTheme=0x7f080004;
    }
    public static final class xml {
        public static final int dream_info=0x7f050000;
    }
    public static final class styleable {
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
        public static final int[] ButtonBarContainerTheme = {
            0x7f010000, 0x7f010001
        };
    };
}
