/*
 * Holds constants written in hex in the 0xPPTTEEEE layout of Android resource IDs, with package
 * byte 0x7f and type byte 0x03. Entries run from 0x00 to 0x2e, and each name's suffix equals the
 * low byte of its value. The type byte differs from that of the other ID classes in this package,
 * so no value here equals a DRAWABLE, RAW, STRING or VIEW constant.
 */
package com.solsatra.android.GAND.GloftD4HP;

public final class LayoutIds
{

	public static final int LAYOUT_1A = 0x7f03001a;
	public static final int LAYOUT_1B = 0x7f03001b;
	public static final int LAYOUT_1C = 0x7f03001c;
	public static final int LAYOUT_1D = 0x7f03001d;
	public static final int LAYOUT_1E = 0x7f03001e;
	public static final int LAYOUT_1F = 0x7f03001f;
	public static final int LAYOUT_20 = 0x7f030020;
	public static final int LAYOUT_21 = 0x7f030021;
	public static final int LAYOUT_22 = 0x7f030022;
	public static final int LAYOUT_23 = 0x7f030023;
	public static final int LAYOUT_24 = 0x7f030024;
	public static final int LAYOUT_25 = 0x7f030025;
	public static final int LAYOUT_26 = 0x7f030026;
	public static final int LAYOUT_27 = 0x7f030027;
	public static final int LAYOUT_28 = 0x7f030028;
	public static final int LAYOUT_29 = 0x7f030029;
	public static final int LAYOUT_2A = 0x7f03002a;
	public static final int LAYOUT_2B = 0x7f03002b;
	public static final int LAYOUT_2C = 0x7f03002c;
	public static final int LAYOUT_2D = 0x7f03002d;
	public static final int LAYOUT_2E = 0x7f03002e;
	/**
	 * Worked split: 0x7f030000 has package 0x7f, type 0x03 and entry 0. LAYOUT_2E above is entry
	 * 0x2e = 46, the highest in this class.
	 */
	public static final int LAYOUT_00 = 0x7f030000;
	public static final int LAYOUT_01 = 0x7f030001;
	public static final int LAYOUT_02 = 0x7f030002;
	public static final int LAYOUT_03 = 0x7f030003;
	public static final int LAYOUT_04 = 0x7f030004;
	public static final int LAYOUT_05 = 0x7f030005;
	public static final int LAYOUT_06 = 0x7f030006;
	public static final int LAYOUT_07 = 0x7f030007;
	public static final int LAYOUT_08 = 0x7f030008;
	public static final int LAYOUT_09 = 0x7f030009;
	public static final int LAYOUT_0A = 0x7f03000a;
	public static final int LAYOUT_0B = 0x7f03000b;
	public static final int LAYOUT_0C = 0x7f03000c;
	public static final int LAYOUT_0D = 0x7f03000d;
	public static final int LAYOUT_0E = 0x7f03000e;
	public static final int LAYOUT_0F = 0x7f03000f;
	public static final int LAYOUT_10 = 0x7f030010;
	public static final int LAYOUT_11 = 0x7f030011;
	public static final int LAYOUT_12 = 0x7f030012;
	public static final int LAYOUT_13 = 0x7f030013;
	public static final int LAYOUT_14 = 0x7f030014;
	public static final int LAYOUT_15 = 0x7f030015;
	public static final int LAYOUT_16 = 0x7f030016;
	public static final int LAYOUT_17 = 0x7f030017;
	public static final int LAYOUT_18 = 0x7f030018;
	/**
	 * 0x7f030019 is entry 25, one below LAYOUT_1A at the top. Because these are static final ints
	 * set from literals, they can serve as switch case labels.
	 */
	public static final int LAYOUT_19 = 0x7f030019;
}
