/*
 * Holds constants in the 0xPPTTEEEE layout of Android resource IDs, with package byte 0x7f, type
 * byte 0x0c and entry numbers from 0x00 to 0xdd. The declarations follow no numeric order, so
 * finding a constant by value means scanning the whole list rather than reading it in sequence. As
 * in the other ID classes here, each field is a compile-time constant that Java copies into the
 * classes using it, so a changed value takes effect only where those classes are rebuilt.
 */
package com.solsatra.android.GAND.GloftD4HP;

/**
 * Only the static fields carry meaning here: the class declares no constructor or methods, and
 * final prevents subclasses.
 */
public final class ViewIds
{

	/**
	 * Worked split: 0x7f0c00a1 is package 0x7f, type 0x0c and entry 0xa1 = 161; the suffix A1 is
	 * that entry in hex.
	 */
	public static final int VIEW_A1 = 0x7f0c00a1;
	public static final int VIEW_C0 = 0x7f0c00c0;
	public static final int VIEW_6A = 0x7f0c006a;
	public static final int VIEW_7C = 0x7f0c007c;
	public static final int VIEW_88 = 0x7f0c0088;
	public static final int VIEW_7D = 0x7f0c007d;
	public static final int VIEW_8F = 0x7f0c008f;
	public static final int VIEW_84 = 0x7f0c0084;
	public static final int VIEW_81 = 0x7f0c0081;
	public static final int VIEW_95 = 0x7f0c0095;
	public static final int VIEW_7A = 0x7f0c007a;
	public static final int VIEW_79 = 0x7f0c0079;
	public static final int VIEW_9B = 0x7f0c009b;
	public static final int VIEW_A7 = 0x7f0c00a7;
	public static final int VIEW_A6 = 0x7f0c00a6;
	public static final int VIEW_A8 = 0x7f0c00a8;
	public static final int VIEW_A5 = 0x7f0c00a5;
	public static final int VIEW_9D = 0x7f0c009d;
	public static final int VIEW_A0 = 0x7f0c00a0;
	public static final int VIEW_A2 = 0x7f0c00a2;
	public static final int VIEW_A9 = 0x7f0c00a9;
	public static final int VIEW_AB = 0x7f0c00ab;
	public static final int VIEW_AA = 0x7f0c00aa;
	public static final int VIEW_AD = 0x7f0c00ad;
	public static final int VIEW_AC = 0x7f0c00ac;
	public static final int VIEW_AF = 0x7f0c00af;
	/**
	 * Here the list drops to low entries such as 0x66, 0x5d and 0x1e, so a constant's position in
	 * the file says nothing about its value.
	 */
	public static final int VIEW_66 = 0x7f0c0066;
	public static final int VIEW_5D = 0x7f0c005d;
	public static final int VIEW_1E = 0x7f0c001e;
	public static final int VIEW_3F = 0x7f0c003f;
	public static final int VIEW_07 = 0x7f0c0007;
	public static final int VIEW_06 = 0x7f0c0006;
	public static final int VIEW_09 = 0x7f0c0009;
	public static final int VIEW_0D = 0x7f0c000d;
	public static final int VIEW_11 = 0x7f0c0011;
	public static final int VIEW_10 = 0x7f0c0010;
	public static final int VIEW_0A = 0x7f0c000a;
	public static final int VIEW_0E = 0x7f0c000e;
	/**
	 * In decimal this value is 2130706432 + 786432 + 5 = 2131492869, where 786432 is the type byte
	 * 0x0c shifted left by 16.
	 */
	public static final int VIEW_05 = 0x7f0c0005;
	public static final int VIEW_0B = 0x7f0c000b;
	public static final int VIEW_08 = 0x7f0c0008;
	public static final int VIEW_0C = 0x7f0c000c;
	public static final int VIEW_13 = 0x7f0c0013;
	public static final int VIEW_12 = 0x7f0c0012;
	public static final int VIEW_0F = 0x7f0c000f;
	public static final int VIEW_14 = 0x7f0c0014;
	public static final int VIEW_19 = 0x7f0c0019;
	public static final int VIEW_17 = 0x7f0c0017;
	public static final int VIEW_18 = 0x7f0c0018;
	public static final int VIEW_24 = 0x7f0c0024;
	public static final int VIEW_23 = 0x7f0c0023;
	public static final int VIEW_26 = 0x7f0c0026;
	public static final int VIEW_1D = 0x7f0c001d;
	/**
	 * The entries in the lines that follow fall between 0xae and 0xbf but are not in ascending
	 * order; for example, 0xb3 comes before 0xb1.
	 */
	public static final int VIEW_AE = 0x7f0c00ae;
	public static final int VIEW_B3 = 0x7f0c00b3;
	public static final int VIEW_B5 = 0x7f0c00b5;
	public static final int VIEW_B1 = 0x7f0c00b1;
	public static final int VIEW_B4 = 0x7f0c00b4;
	public static final int VIEW_B8 = 0x7f0c00b8;
	public static final int VIEW_B6 = 0x7f0c00b6;
	public static final int VIEW_BA = 0x7f0c00ba;
	public static final int VIEW_B7 = 0x7f0c00b7;
	public static final int VIEW_B9 = 0x7f0c00b9;
	public static final int VIEW_BD = 0x7f0c00bd;
	public static final int VIEW_BB = 0x7f0c00bb;
	public static final int VIEW_BF = 0x7f0c00bf;
	public static final int VIEW_BC = 0x7f0c00bc;
	public static final int VIEW_BE = 0x7f0c00be;
	public static final int VIEW_C2 = 0x7f0c00c2;
	public static final int VIEW_C3 = 0x7f0c00c3;
	public static final int VIEW_C7 = 0x7f0c00c7;
	public static final int VIEW_C6 = 0x7f0c00c6;
	/**
	 * Entry 0xcf = 207 sits next to 0xd9 = 217, yet a gap in a run does not mean a number is
	 * unused: 0xd0 appears two lines below.
	 */
	public static final int VIEW_CF = 0x7f0c00cf;
	public static final int VIEW_D9 = 0x7f0c00d9;
	public static final int VIEW_C9 = 0x7f0c00c9;
	public static final int VIEW_D0 = 0x7f0c00d0;
	public static final int VIEW_33 = 0x7f0c0033;
	public static final int VIEW_36 = 0x7f0c0036;
	public static final int VIEW_39 = 0x7f0c0039;
	public static final int VIEW_2F = 0x7f0c002f;
	public static final int VIEW_30 = 0x7f0c0030;
	public static final int VIEW_CC = 0x7f0c00cc;
	public static final int VIEW_2C = 0x7f0c002c;
	public static final int VIEW_2B = 0x7f0c002b;
	public static final int VIEW_5C = 0x7f0c005c;
	public static final int VIEW_57 = 0x7f0c0057;
	public static final int VIEW_5B = 0x7f0c005b;
	public static final int VIEW_5A = 0x7f0c005a;
	public static final int VIEW_58 = 0x7f0c0058;
	public static final int VIEW_59 = 0x7f0c0059;
	public static final int VIEW_56 = 0x7f0c0056;
	public static final int VIEW_4D = 0x7f0c004d;
	public static final int VIEW_D7 = 0x7f0c00d7;
	public static final int VIEW_80 = 0x7f0c0080;
	public static final int VIEW_D6 = 0x7f0c00d6;
	public static final int VIEW_02 = 0x7f0c0002;
	public static final int VIEW_6F = 0x7f0c006f;
	public static final int VIEW_74 = 0x7f0c0074;
	public static final int VIEW_89 = 0x7f0c0089;
	public static final int VIEW_7B = 0x7f0c007b;
	public static final int VIEW_7E = 0x7f0c007e;
	public static final int VIEW_91 = 0x7f0c0091;
	public static final int VIEW_92 = 0x7f0c0092;
	public static final int VIEW_B0 = 0x7f0c00b0;
	public static final int VIEW_70 = 0x7f0c0070;
	public static final int VIEW_78 = 0x7f0c0078;
	public static final int VIEW_22 = 0x7f0c0022;
	public static final int VIEW_21 = 0x7f0c0021;
	public static final int VIEW_29 = 0x7f0c0029;
	public static final int VIEW_27 = 0x7f0c0027;
	/**
	 * Because the top byte is 0x7f, each value is positive and at most Integer.MAX_VALUE
	 * (0x7fffffff), so signed int comparison orders these constants the same way as their hex
	 * values.
	 */
	public static final int VIEW_DB = 0x7f0c00db;
	public static final int VIEW_DC = 0x7f0c00dc;
	/**
	 * Entry 0xdd = 221 is the largest value in this class. Together with VIEW_00 at 0x7f0c0000, it
	 * bounds a span of 222 possible entry numbers.
	 */
	public static final int VIEW_DD = 0x7f0c00dd;
	public static final int VIEW_2E = 0x7f0c002e;
	public static final int VIEW_2D = 0x7f0c002d;
	public static final int VIEW_28 = 0x7f0c0028;
	public static final int VIEW_20 = 0x7f0c0020;
	public static final int VIEW_1F = 0x7f0c001f;
	public static final int VIEW_87 = 0x7f0c0087;
	public static final int VIEW_8B = 0x7f0c008b;
	public static final int VIEW_8C = 0x7f0c008c;
	public static final int VIEW_8D = 0x7f0c008d;
	public static final int VIEW_D8 = 0x7f0c00d8;
	public static final int VIEW_7F = 0x7f0c007f;
	public static final int VIEW_8E = 0x7f0c008e;
	public static final int VIEW_94 = 0x7f0c0094;
	public static final int VIEW_86 = 0x7f0c0086;
	public static final int VIEW_83 = 0x7f0c0083;
	public static final int VIEW_98 = 0x7f0c0098;
	public static final int VIEW_D5 = 0x7f0c00d5;
	public static final int VIEW_4B = 0x7f0c004b;
	public static final int VIEW_65 = 0x7f0c0065;
	public static final int VIEW_67 = 0x7f0c0067;
	public static final int VIEW_CD = 0x7f0c00cd;
	/**
	 * A view constant and a drawable constant with the same entry differ only in the type byte:
	 * 0x7f0c0001 here against 0x7f020001 (2130837505) for DRAWABLE_01. Java rejects two fields of
	 * one name in a class, so reusing an existing suffix for a new constant fails to compile.
	 */
	public static final int VIEW_01 = 0x7f0c0001;
	public static final int VIEW_44 = 0x7f0c0044;
	public static final int VIEW_16 = 0x7f0c0016;
	public static final int VIEW_1A = 0x7f0c001a;
	public static final int VIEW_1B = 0x7f0c001b;
	public static final int VIEW_54 = 0x7f0c0054;
	public static final int VIEW_CE = 0x7f0c00ce;
	public static final int VIEW_D2 = 0x7f0c00d2;
	public static final int VIEW_55 = 0x7f0c0055;
	public static final int VIEW_15 = 0x7f0c0015;
	/**
	 * The smallest value in the class, entry 0, lies deep in the list rather than at its start.
	 */
	public static final int VIEW_00 = 0x7f0c0000;
	public static final int VIEW_40 = 0x7f0c0040;
	public static final int VIEW_3C = 0x7f0c003c;
	public static final int VIEW_1C = 0x7f0c001c;
	public static final int VIEW_32 = 0x7f0c0032;
	public static final int VIEW_35 = 0x7f0c0035;
	public static final int VIEW_38 = 0x7f0c0038;
	public static final int VIEW_3B = 0x7f0c003b;
	public static final int VIEW_3E = 0x7f0c003e;
	public static final int VIEW_25 = 0x7f0c0025;
	public static final int VIEW_42 = 0x7f0c0042;
	public static final int VIEW_2A = 0x7f0c002a;
	/**
	 * Worked extraction: (0x7f0c00cb >>> 16) & 0xff gives the type byte 0x0c, and 0x7f0c00cb &
	 * 0xffff gives entry 0xcb = 203.
	 */
	public static final int VIEW_CB = 0x7f0c00cb;
	public static final int VIEW_50 = 0x7f0c0050;
	public static final int VIEW_C1 = 0x7f0c00c1;
	public static final int VIEW_9F = 0x7f0c009f;
	public static final int VIEW_6B = 0x7f0c006b;
	public static final int VIEW_A3 = 0x7f0c00a3;
	public static final int VIEW_6C = 0x7f0c006c;
	public static final int VIEW_A4 = 0x7f0c00a4;
	public static final int VIEW_85 = 0x7f0c0085;
	public static final int VIEW_82 = 0x7f0c0082;
	public static final int VIEW_96 = 0x7f0c0096;
	public static final int VIEW_99 = 0x7f0c0099;
	public static final int VIEW_31 = 0x7f0c0031;
	public static final int VIEW_34 = 0x7f0c0034;
	public static final int VIEW_37 = 0x7f0c0037;
	public static final int VIEW_3A = 0x7f0c003a;
	public static final int VIEW_3D = 0x7f0c003d;
	public static final int VIEW_D1 = 0x7f0c00d1;
	public static final int VIEW_D3 = 0x7f0c00d3;
	public static final int VIEW_47 = 0x7f0c0047;
	public static final int VIEW_48 = 0x7f0c0048;
	/**
	 * Adjacent lines can differ widely: 0x60 = 96 here and 0x45 = 69 on the next line are 27
	 * apart, and 0x61 follows after that.
	 */
	public static final int VIEW_60 = 0x7f0c0060;
	public static final int VIEW_45 = 0x7f0c0045;
	public static final int VIEW_61 = 0x7f0c0061;
	public static final int VIEW_46 = 0x7f0c0046;
	public static final int VIEW_49 = 0x7f0c0049;
	public static final int VIEW_C8 = 0x7f0c00c8;
	public static final int VIEW_03 = 0x7f0c0003;
	public static final int VIEW_04 = 0x7f0c0004;
	public static final int VIEW_75 = 0x7f0c0075;
	public static final int VIEW_DA = 0x7f0c00da;
	public static final int VIEW_CA = 0x7f0c00ca;
	public static final int VIEW_D4 = 0x7f0c00d4;
	public static final int VIEW_43 = 0x7f0c0043;
	public static final int VIEW_64 = 0x7f0c0064;
	public static final int VIEW_53 = 0x7f0c0053;
	public static final int VIEW_4E = 0x7f0c004e;
	public static final int VIEW_62 = 0x7f0c0062;
	public static final int VIEW_4F = 0x7f0c004f;
	public static final int VIEW_52 = 0x7f0c0052;
	public static final int VIEW_4C = 0x7f0c004c;
	public static final int VIEW_5F = 0x7f0c005f;
	public static final int VIEW_51 = 0x7f0c0051;
	public static final int VIEW_C5 = 0x7f0c00c5;
	public static final int VIEW_C4 = 0x7f0c00c4;
	public static final int VIEW_77 = 0x7f0c0077;
	public static final int VIEW_76 = 0x7f0c0076;
	public static final int VIEW_9C = 0x7f0c009c;
	public static final int VIEW_41 = 0x7f0c0041;
	public static final int VIEW_63 = 0x7f0c0063;
	public static final int VIEW_73 = 0x7f0c0073;
	public static final int VIEW_9A = 0x7f0c009a;
	public static final int VIEW_8A = 0x7f0c008a;
	public static final int VIEW_69 = 0x7f0c0069;
	public static final int VIEW_93 = 0x7f0c0093;
	/**
	 * Any of these constants can label a case in a switch. Two labels with the same value in one
	 * switch would not compile, which gives a check against accidental duplicates among the
	 * constants used there.
	 */
	public static final int VIEW_90 = 0x7f0c0090;
	public static final int VIEW_6E = 0x7f0c006e;
	public static final int VIEW_9E = 0x7f0c009e;
	public static final int VIEW_68 = 0x7f0c0068;
	public static final int VIEW_97 = 0x7f0c0097;
	public static final int VIEW_6D = 0x7f0c006d;
	public static final int VIEW_4A = 0x7f0c004a;
	public static final int VIEW_5E = 0x7f0c005e;
	public static final int VIEW_71 = 0x7f0c0071;
	public static final int VIEW_B2 = 0x7f0c00b2;
	/**
	 * Entry 0x72 = 114 is declared last, but it is not the largest value in the class; that is
	 * VIEW_DD.
	 */
	public static final int VIEW_72 = 0x7f0c0072;
}
