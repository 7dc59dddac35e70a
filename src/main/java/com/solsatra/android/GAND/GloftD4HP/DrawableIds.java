/*
 * Holds int constants written in decimal that follow the 0xPPTTEEEE layout of Android resource
 * IDs: package byte 0x7f, type byte 0x02 and a 16-bit entry number. Each field is a compile-time
 * constant, so Java copies its value into any class that reads it. Such classes must be recompiled
 * after a value here changes. Entry numbers in this class run from 0x00 to 0x60, and the suffix of
 * each name is that entry number in hex.
 */
package com.solsatra.android.GAND.GloftD4HP;

/**
 * Marking the class final blocks subclassing; with no declared constructor or methods, only the
 * static fields carry meaning.
 */
public final class DrawableIds
{

	/**
	 * Worked conversion: 0x7f020000 is 2130706432 + 131072 = 2130837504, and 2130837530 −
	 * 2130837504 = 26 = 0x1a, which matches the suffix 1A.
	 */
	public static final int DRAWABLE_1A = 2130837530;
	public static final int DRAWABLE_1B = 2130837531;
	public static final int DRAWABLE_1C = 2130837532;
	public static final int DRAWABLE_1D = 2130837533;
	public static final int DRAWABLE_1E = 2130837534;
	public static final int DRAWABLE_1F = 2130837535;
	public static final int DRAWABLE_20 = 2130837536;
	public static final int DRAWABLE_21 = 2130837537;
	public static final int DRAWABLE_22 = 2130837538;
	public static final int DRAWABLE_23 = 2130837539;
	public static final int DRAWABLE_24 = 2130837540;
	public static final int DRAWABLE_25 = 2130837541;
	public static final int DRAWABLE_26 = 2130837542;
	public static final int DRAWABLE_27 = 2130837543;
	public static final int DRAWABLE_28 = 2130837544;
	public static final int DRAWABLE_29 = 2130837545;
	public static final int DRAWABLE_2A = 2130837546;
	public static final int DRAWABLE_2B = 2130837547;
	public static final int DRAWABLE_2C = 2130837548;
	public static final int DRAWABLE_2D = 2130837549;
	public static final int DRAWABLE_2E = 2130837550;
	public static final int DRAWABLE_2F = 2130837551;
	public static final int DRAWABLE_30 = 2130837552;
	public static final int DRAWABLE_31 = 2130837553;
	public static final int DRAWABLE_32 = 2130837554;
	public static final int DRAWABLE_33 = 2130837555;
	/**
	 * DRAWABLE_00 holds the base value 2130837504 = 0x7f020000, entry 0. Subtracting it from any
	 * other constant here gives that constant's entry number; for example, 2130837582 − 2130837504
	 * = 78 = 0x4e for DRAWABLE_4E.
	 */
	public static final int DRAWABLE_00 = 2130837504;
	public static final int DRAWABLE_4E = 2130837582;
	public static final int DRAWABLE_4F = 2130837583;
	public static final int DRAWABLE_50 = 2130837584;
	public static final int DRAWABLE_51 = 2130837585;
	public static final int DRAWABLE_52 = 2130837586;
	public static final int DRAWABLE_53 = 2130837587;
	public static final int DRAWABLE_54 = 2130837588;
	public static final int DRAWABLE_55 = 2130837589;
	public static final int DRAWABLE_56 = 2130837590;
	public static final int DRAWABLE_57 = 2130837591;
	public static final int DRAWABLE_58 = 2130837592;
	public static final int DRAWABLE_59 = 2130837593;
	public static final int DRAWABLE_5A = 2130837594;
	public static final int DRAWABLE_5B = 2130837595;
	public static final int DRAWABLE_5C = 2130837596;
	public static final int DRAWABLE_5D = 2130837597;
	public static final int DRAWABLE_5E = 2130837598;
	public static final int DRAWABLE_5F = 2130837599;
	/**
	 * 2130837600 − 2130837504 = 96 = 0x60, the highest entry number in this class.
	 */
	public static final int DRAWABLE_60 = 2130837600;
	/**
	 * Declaration order is not numeric order, and this run restarts at 0x34 after 0x60. Constants
	 * set from literals do not depend on one another, so reordering lines or inserting new ones
	 * never changes any value.
	 */
	public static final int DRAWABLE_34 = 2130837556;
	public static final int DRAWABLE_35 = 2130837557;
	public static final int DRAWABLE_36 = 2130837558;
	public static final int DRAWABLE_37 = 2130837559;
	public static final int DRAWABLE_38 = 2130837560;
	public static final int DRAWABLE_39 = 2130837561;
	public static final int DRAWABLE_3A = 2130837562;
	public static final int DRAWABLE_3B = 2130837563;
	public static final int DRAWABLE_3C = 2130837564;
	public static final int DRAWABLE_3D = 2130837565;
	public static final int DRAWABLE_3E = 2130837566;
	public static final int DRAWABLE_3F = 2130837567;
	public static final int DRAWABLE_40 = 2130837568;
	public static final int DRAWABLE_41 = 2130837569;
	public static final int DRAWABLE_42 = 2130837570;
	public static final int DRAWABLE_43 = 2130837571;
	public static final int DRAWABLE_44 = 2130837572;
	public static final int DRAWABLE_45 = 2130837573;
	public static final int DRAWABLE_46 = 2130837574;
	public static final int DRAWABLE_47 = 2130837575;
	public static final int DRAWABLE_48 = 2130837576;
	public static final int DRAWABLE_49 = 2130837577;
	public static final int DRAWABLE_4A = 2130837578;
	public static final int DRAWABLE_4B = 2130837579;
	public static final int DRAWABLE_4C = 2130837580;
	public static final int DRAWABLE_4D = 2130837581;
	/**
	 * The lines from here cover entries 0x01 to 0x19. A new constant that reused a decimal value
	 * already present could not be told apart from the existing one by value alone.
	 */
	public static final int DRAWABLE_01 = 2130837505;
	public static final int DRAWABLE_02 = 2130837506;
	public static final int DRAWABLE_03 = 2130837507;
	public static final int DRAWABLE_04 = 2130837508;
	public static final int DRAWABLE_05 = 2130837509;
	public static final int DRAWABLE_06 = 2130837510;
	public static final int DRAWABLE_07 = 2130837511;
	public static final int DRAWABLE_08 = 2130837512;
	public static final int DRAWABLE_09 = 2130837513;
	public static final int DRAWABLE_0A = 2130837514;
	public static final int DRAWABLE_0B = 2130837515;
	public static final int DRAWABLE_0C = 2130837516;
	public static final int DRAWABLE_0D = 2130837517;
	public static final int DRAWABLE_0E = 2130837518;
	public static final int DRAWABLE_0F = 2130837519;
	public static final int DRAWABLE_10 = 2130837520;
	public static final int DRAWABLE_11 = 2130837521;
	public static final int DRAWABLE_12 = 2130837522;
	public static final int DRAWABLE_13 = 2130837523;
	public static final int DRAWABLE_14 = 2130837524;
	public static final int DRAWABLE_15 = 2130837525;
	public static final int DRAWABLE_16 = 2130837526;
	public static final int DRAWABLE_17 = 2130837527;
	public static final int DRAWABLE_18 = 2130837528;
	/**
	 * 2130837529 = 0x7f020019, entry 25, the entry just below DRAWABLE_1A (entry 26) declared at
	 * the top of the class.
	 */
	public static final int DRAWABLE_19 = 2130837529;
}
