/*
 * Holds int constants and int arrays of attribute ids, with no methods and no state that changes.
 * The small int constants are positions into these arrays, so a constant only means something
 * against an array with the order it was counted from and enough entries to hold it. The int
 * constants are compile-time constants, so Java copies their values into any class that uses them;
 * after changing one, the classes that use it must be recompiled. The arrays are not copied in
 * this way. An id can sit at different positions in different arrays, so a position taken from one
 * array generally names a different id in another.
 */
package app.res;

// Styleable attribute id arrays and the index of each attribute within its array.
public final class ResourceIds {
    /**
     * attrA through attrZ take the consecutive values 0 to 25, and attrLowA0 through attrLowH0
     * carry the run on from 26 to 33. Reading with all of them needs an array of at least 34
     * entries. attrsGroupZ has exactly 34, while attrsMain, with 29, has no position 29 or above,
     * which rules out attrLowD0 and later.
     */
    public static final int attrA = 0;
    /**
     * Values repeat across constants: attrA0, attrC2 and attrLowC2 are all 8. Equal values are
     * allowed because each is a position and not an id, so two constants with the same value need
     * not name the same attribute.
     */
    public static final int attrA0 = 8;
    public static final int attrA1 = 10;
    public static final int attrA2 = 6;
    public static final int attrB = 1;
    public static final int attrB0 = 9;
    public static final int attrB1 = 11;
    public static final int attrB2 = 7;
    public static final int attrC = 2;
    public static final int attrC0 = 10;
    public static final int attrC2 = 8;
    public static final int attrD = 3;
    public static final int attrD0 = 11;
    public static final int attrD2 = 9;
    public static final int attrE = 4;
    public static final int attrE0 = 12;
    public static final int attrE2 = 10;
    public static final int attrF = 5;
    public static final int attrF2 = 12;
    public static final int attrG = 6;
    /**
     * attrG0, like attrH1, attrJ1, attrJ2 and several others, holds 0, the first position. Only 0
     * is valid for the single-entry arrays such as attrsAndroidTheme, attrsGroupX or attrsGroupF0.
     */
    public static final int attrG0 = 0;
    public static final int attrG2 = 14;
    public static final int attrH = 7;
    public static final int attrH1 = 0;
    public static final int attrI = 8;
    public static final int attrJ = 9;
    public static final int attrJ1 = 0;
    public static final int attrJ2 = 0;
    public static final int attrK = 10;
    public static final int attrK2 = 1;
    public static final int attrL = 11;
    public static final int attrL0 = 0;
    public static final int attrL2 = 2;
    public static final int attrM = 12;
    public static final int attrM0 = 1;
    public static final int attrN = 13;
    public static final int attrN0 = 2;
    public static final int attrN1 = 0;
    public static final int attrO = 14;
    public static final int attrO1 = 1;
    public static final int attrP = 15;
    public static final int attrP1 = 2;
    public static final int attrQ = 16;
    public static final int attrR = 17;
    public static final int attrS = 18;
    public static final int attrS0 = 0;
    public static final int attrT = 19;
    public static final int attrT0 = 1;
    public static final int attrU = 20;
    public static final int attrU0 = 2;
    public static final int attrU1 = 0;
    public static final int attrV = 21;
    public static final int attrV0 = 3;
    public static final int attrV1 = 1;
    public static final int attrW = 22;
    public static final int attrW0 = 4;
    public static final int attrW1 = 2;
    public static final int attrX = 23;
    public static final int attrX0 = 5;
    public static final int attrX1 = 3;
    public static final int attrY = 24;
    public static final int attrY0 = 6;
    public static final int attrY1 = 4;
    public static final int attrZ = 25;
    public static final int attrZ0 = 7;
    public static final int attrZ1 = 5;
    public static final int attrLowA0 = 26;
    public static final int attrLowA1 = 8;
    public static final int attrLowA2 = 6;
    public static final int attrLowB0 = 27;
    public static final int attrLowB1 = 9;
    public static final int attrLowB2 = 7;
    public static final int attrLowC0 = 28;
    public static final int attrLowC1 = 10;
    public static final int attrLowC2 = 8;
    public static final int attrLowD0 = 29;
    public static final int attrLowD1 = 11;
    public static final int attrLowD2 = 9;
    public static final int attrLowE0 = 30;
    public static final int attrLowE1 = 12;
    public static final int attrLowE2 = 10;
    public static final int attrLowF0 = 31;
    public static final int attrLowF1 = 13;
    public static final int attrLowF2 = 11;
    public static final int attrLowG0 = 32;
    public static final int attrLowG1 = 14;
    public static final int attrLowG2 = 12;
    /**
     * At 33 this is the largest position defined here. The longest array, attrsGroupP with 127
     * entries, can take any of these constants, while a shorter array cannot take any constant at
     * or above its length.
     */
    public static final int attrLowH0 = 33;
    public static final int attrLowH1 = 15;
    public static final int attrLowH2 = 13;
    /**
     * attrLowI2 through attrLowS2 count up from 14 to 24. With attrLowU2 to attrLowZ2 at 0 to 5
     * and attrLowA2 to attrLowH2 at 6 to 13, they reach 24. That is the last valid position of a
     * 25-entry array such as attrsGroupT1, and it lies past the end of anything shorter.
     */
    public static final int attrLowI2 = 14;
    public static final int attrLowJ = 0;
    public static final int attrLowJ1 = 0;
    public static final int attrLowJ2 = 15;
    public static final int attrLowK = 1;
    public static final int attrLowK1 = 1;
    public static final int attrLowK2 = 16;
    public static final int attrLowL2 = 17;
    public static final int attrLowM2 = 18;
    public static final int attrLowN2 = 19;
    public static final int attrLowO2 = 20;
    public static final int attrLowP2 = 21;
    public static final int attrLowQ1 = 0;
    public static final int attrLowQ2 = 22;
    public static final int attrLowR1 = 1;
    public static final int attrLowR2 = 23;
    public static final int attrLowS0 = 0;
    public static final int attrLowS1 = 2;
    public static final int attrLowS2 = 24;
    /**
     * attrLowT through attrLowW restart at 0 and stop at 3. They fit any array with four or more
     * entries, for example attrsGroupH, attrsGroupS or attrsGroupP0b.
     */
    public static final int attrLowT = 0;
    public static final int attrLowT0 = 1;
    public static final int attrLowT1 = 3;
    public static final int attrLowU = 1;
    public static final int attrLowU0 = 2;
    public static final int attrLowU1 = 4;
    public static final int attrLowU2 = 0;
    public static final int attrLowV = 2;
    public static final int attrLowV0 = 3;
    public static final int attrLowV1 = 5;
    public static final int attrLowV2 = 1;
    public static final int attrLowW = 3;
    public static final int attrLowW0 = 4;
    public static final int attrLowW1 = 6;
    public static final int attrLowW2 = 2;
    public static final int attrLowX0 = 5;
    public static final int attrLowX1 = 7;
    public static final int attrLowX2 = 3;
    public static final int attrLowY0 = 6;
    public static final int attrLowY1 = 8;
    public static final int attrLowY2 = 4;
    public static final int attrLowZ0 = 7;
    public static final int attrLowZ1 = 9;
    public static final int attrLowZ2 = 5;
    /**
     * The 29 ids here are in ascending order, so valid positions are 0 to 28. The id 2130968854 is
     * at position 12 here, 3 in attrsGroupG, 0 in attrsGroupR and 1 in attrsGroupM1b. A position
     * therefore picks the intended id only in the array it was counted against.
     */
    public static final int[] attrsMain = {
            2130968639,
            2130968640,
            2130968641,
            2130968780,
            2130968781,
            2130968782,
            2130968783,
            2130968784,
            2130968785,
            2130968809,
            2130968823,
            2130968824,
            2130968854,
            2130968926,
            2130968931,
            2130968936,
            2130968937,
            2130968939,
            2130968957,
            2130968967,
            2130969082,
            2130969126,
            2130969163,
            2130969169,
            2130969170,
            2130969261,
            2130969264,
            2130969354,
            2130969364
    };
    /**
     * This array has a single entry, so only position 0 is valid. The same id also opens
     * attrsGroupO0 and attrsGroupP0b, so position 0 selects it in all three arrays.
     */
    public static final int[] attrsAndroidTheme = {
            16842931
    };
    /**
     * Its one id also heads attrsGroupY, so position 0 gives the same id in both. attrsGroupY has
     * 12 more entries after it.
     */
    public static final int[] attrsAndroidThemeAlt = {
            16843071
    };
    /**
     * Its first two ids match the first two of attrsMain, so positions 0 and 1 agree between the
     * two arrays. Position 2 does not agree: it is 2130968752 here and 2130968641 in attrsMain.
     */
    public static final int[] attrsGroupD = {
            2130968639,
            2130968640,
            2130968752,
            2130968926,
            2130969264,
            2130969364
    };
    /**
     * This array has positions 0 and 1. Inserting an id ahead of 2130968958 would move that id to
     * position 2, and any constant still holding 1 would then read the wrong entry. A change to an
     * array's order has to be matched by the constants that index it.
     */
    public static final int[] attrsGroupE = {
            2130968860,
            2130968958
    };
    /**
     * There are eight ids, positions 0 to 7. Its first id, 16842994, is at position 1 in both
     * attrsGroupS1 and attrsGroupP2.
     */
    public static final int[] attrsGroupF = {
            16842994,
            2130968683,
            2130968684,
            2130969071,
            2130969072,
            2130969123,
            2130969228,
            2130969229
    };
    /**
     * There are six ids, positions 0 to 5. Its first id, 16842964, also heads attrsGroupP1 and
     * attrsGroupO2.
     */
    public static final int[] attrsGroupG = {
            16842964,
            16843919,
            16844096,
            2130968854,
            2130968861,
            2130969063
    };
    public static final int[] attrsGroupH = {
            2130969251,
            2130969252,
            2130969253,
            2130969254
    };
    public static final int[] attrsGroupI = {
            2130969059,
            2130969060
    };
    /**
     * attrsGroupL and attrsGroupM below both have four entries, one smaller id at position 0
     * followed by three larger ids at 1 to 3.
     */
    public static final int[] attrsGroupL = {
            16843033,
            2130969246,
            2130969352,
            2130969353
    };
    public static final int[] attrsGroupM = {
            16843074,
            2130969349,
            2130969350,
            2130969351
    };
    /**
     * There are seven ids, positions 0 to 6. Its first id, 16842804, also heads attrsGroupO,
     * attrsGroupZ and attrsGroupI2.
     */
    public static final int[] attrsGroupN = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * There are 21 ids, positions 0 to 20. The ids 2130968906, 2130968915, 2130969300 and
     * 2130969333 are at 15, 16, 19 and 20 here, but they close attrsGroupT2 at 12 to 15.
     */
    public static final int[] attrsGroupO = {
            16842804,
            2130968633,
            2130968634,
            2130968635,
            2130968636,
            2130968637,
            2130968838,
            2130968839,
            2130968840,
            2130968841,
            2130968843,
            2130968844,
            2130968845,
            2130968846,
            2130968882,
            2130968906,
            2130968915,
            2130968980,
            2130969065,
            2130969300,
            2130969333
    };
    /**
     * At 127 ids this is the longest array, with positions 0 to 126. Its first two ids come before
     * the long run of larger ids, so the first of those larger ids, 2130968578, is at position 2.
     */
    public static final int[] attrsGroupP = {
            16842839,
            16842926,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968613,
            2130968614,
            2130968615,
            2130968616,
            2130968617,
            2130968632,
            2130968661,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968680,
            2130968686,
            2130968687,
            2130968708,
            2130968713,
            2130968758,
            2130968759,
            2130968760,
            2130968761,
            2130968762,
            2130968763,
            2130968764,
            2130968765,
            2130968766,
            2130968769,
            2130968793,
            2130968819,
            2130968820,
            2130968821,
            2130968828,
            2130968830,
            2130968848,
            2130968849,
            2130968851,
            2130968852,
            2130968853,
            2130968936,
            2130968952,
            2130969067,
            2130969068,
            2130969069,
            2130969070,
            2130969073,
            2130969074,
            2130969075,
            2130969076,
            2130969077,
            2130969078,
            2130969079,
            2130969080,
            2130969081,
            2130969144,
            2130969145,
            2130969146,
            2130969162,
            2130969164,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969237,
            2130969238,
            2130969268,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969316,
            2130969317,
            2130969318,
            2130969319,
            2130969328,
            2130969329,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969388,
            2130969402,
            2130969403,
            2130969404,
            2130969405,
            2130969406,
            2130969407,
            2130969408,
            2130969409,
            2130969410,
            2130969411
    };
    /**
     * There are six ids. 2130968642 is at position 0 here and in attrsGroupR0, at 1 in
     * attrsGroupO2 and at 4 in attrsGroupR0b.
     */
    public static final int[] attrsGroupQ = {
            2130968642,
            2130968869,
            2130968870,
            2130968871,
            2130968872,
            2130968932
    };
    /**
     * There are ten ids, positions 0 to 9. It shares 2130968854, 2130968961, 2130968966,
     * 2130968972 and 2130969096 with attrsGroupP1, but attrsGroupP1 puts three smaller ids first,
     * so 2130968854 is at 0 here and at 3 there.
     */
    public static final int[] attrsGroupR = {
            2130968854,
            2130968961,
            2130968963,
            2130968965,
            2130968966,
            2130968970,
            2130968971,
            2130968972,
            2130968977,
            2130969096
    };
    public static final int[] attrsGroupS = {
            2130968649,
            2130968650,
            2130968652,
            2130968653
    };
    /**
     * This array has a single id, so only position 0 is valid.
     */
    public static final int[] attrsGroupX = {
            2130968620
    };
    /**
     * There are 13 ids, positions 0 to 12.
     */
    public static final int[] attrsGroupY = {
            16843071,
            16843072,
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968694,
            2130968695,
            2130968786,
            2130968787,
            2130968788,
            2130968789,
            2130968790
    };
    /**
     * There are 34 ids, positions 0 to 33. It is the second-longest array, after attrsGroupP.
     */
    public static final int[] attrsGroupZ = {
            16842804,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968710,
            2130968711,
            2130968712,
            2130968714,
            2130968715,
            2130968716,
            2130968718,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968728,
            2130968729,
            2130968730,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
            2130968749,
            2130968750,
            2130968751,
            2130968930,
            2130968940,
            2130968944,
            2130969193,
            2130969225,
            2130969330,
            2130969339
    };
    public static final int[] attrsGroupI0 = {
            2130968709,
            2130968724,
            2130968725,
            2130968726,
            2130969230,
            2130969231
    };
    /**
     * There are 16 ids, positions 0 to 15. 2130969354 is at 13 here, 27 in attrsMain and 21 in
     * attrsGroupM2.
     */
    public static final int[] attrsGroupJ0 = {
            2130968755,
            2130968756,
            2130968791,
            2130968862,
            2130968863,
            2130968864,
            2130968865,
            2130968866,
            2130968867,
            2130968868,
            2130969201,
            2130969203,
            2130969256,
            2130969354,
            2130969355,
            2130969365
    };
    public static final int[] attrsGroupK0 = {
            2130968989,
            2130968990
    };
    /**
     * There are five ids, positions 0 to 4.
     */
    public static final int[] attrsGroupL0 = {
            16843173,
            16843551,
            16844359,
            2130968621,
            2130968976
    };
    public static final int[] attrsGroupM0 = {
            16843015,
            2130968681,
            2130968688,
            2130968689
    };
    public static final int[] attrsGroupN0 = {
            2130968975,
            2130969255
    };
    /**
     * There are seven ids, positions 0 to 6. Position 0 holds the same id as attrsAndroidTheme.
     */
    public static final int[] attrsGroupO0 = {
            16842931,
            2130968986,
            2130968987,
            2130968988,
            2130969037,
            2130969050,
            2130969051
    };
    /**
     * It equals the first two entries of attrsGroupL1, so positions 0 and 1 pick the same ids in
     * both arrays.
     */
    public static final int[] attrsGroupP0 = {
            2130968664,
            2130968665
    };
    public static final int[] attrsGroupQ0 = {
            2130968628,
            2130968629,
            2130968644,
            2130968757,
            2130968842,
            2130968920,
            2130969236,
            2130969345
    };
    /**
     * There are 13 ids, positions 0 to 12. 2130968854 is at position 3 here.
     */
    public static final int[] attrsGroupR0 = {
            2130968642,
            2130968643,
            2130968660,
            2130968854,
            2130968873,
            2130968874,
            2130968930,
            2130968938,
            2130969091,
            2130969166,
            2130969193,
            2130969225,
            2130969387
    };
    /**
     * This array has a single id, so only position 0 is valid.
     */
    public static final int[] attrsGroupF0 = {
            2130968648
    };
    public static final int[] attrsGroupH0 = {
            2130968968,
            2130969066
    };
    /**
     * Seven consecutive ids run from 2130968907 to 2130968913, so an id's position is its value
     * minus 2130968907. For example, 2130968910 is at 3.
     */
    public static final int[] attrsGroupI0b = {
            2130968907,
            2130968908,
            2130968909,
            2130968910,
            2130968911,
            2130968912,
            2130968913
    };
    /**
     * There are ten ids, positions 0 to 9.
     */
    public static final int[] attrsGroupJ0b = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968905,
            2130968914,
            2130968915,
            2130968916,
            2130969385
    };
    public static final int[] attrsGroupK0b = {
            16843017,
            16843264,
            2130968917
    };
    /**
     * There are nine ids, positions 0 to 8.
     */
    public static final int[] attrsGroupO0b = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968824,
            2130968829,
            2130969095,
            2130969224
    };
    public static final int[] attrsGroupP0b = {
            16842931,
            16842996,
            16842997,
            16843137
    };
    public static final int[] attrsGroupQ0b = {
            16843436,
            16843437
    };
    /**
     * There are 16 ids, positions 0 to 15. Its last two, 2130969257 and 2130969258, form the whole
     * of attrsGroupI1, where they sit at 0 and 1.
     */
    public static final int[] attrsGroupR0b = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130968642,
            2130968643,
            2130968795,
            2130968939,
            2130968941,
            2130968942,
            2130968943,
            2130968945,
            2130968946,
            2130969193,
            2130969257,
            2130969258
    };
    public static final int[] attrsGroupI1 = {
            2130969257,
            2130969258
    };
    /**
     * There are 32 ids, positions 0 to 31. 2130969292 is at 17 here and is the one value missing
     * from the run in attrsGroupT1.
     */
    public static final int[] attrsGroupL1 = {
            2130968664,
            2130968665,
            2130968717,
            2130968727,
            2130968731,
            2130968758,
            2130968759,
            2130968765,
            2130968766,
            2130968768,
            2130968853,
            2130968885,
            2130969085,
            2130969086,
            2130969127,
            2130969202,
            2130969233,
            2130969292,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969315,
            2130969320,
            2130969321,
            2130969332
    };
    /**
     * There are six ids. The first five also appear in attrsGroupN1, at positions 1, 2, 4, 5 and 6
     * there. The sixth, 16843232, is not in attrsGroupN1.
     */
    public static final int[] attrsGroupM1 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    /**
     * There are 23 ids, positions 0 to 22.
     */
    public static final int[] attrsGroupN1 = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968591,
            2130968611,
            2130968612,
            2130968622,
            2130968779,
            2130968945,
            2130968946,
            2130969130,
            2130969220,
            2130969370
    };
    public static final int[] attrsGroupO1 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969165,
            2130969259
    };
    /**
     * There are 12 ids, positions 0 to 11. 2130969096 is last at 11, while it is at 9 in
     * attrsGroupR.
     */
    public static final int[] attrsGroupP1 = {
            16842964,
            16842973,
            16843039,
            2130968854,
            2130968925,
            2130968961,
            2130968962,
            2130968964,
            2130968966,
            2130968969,
            2130968972,
            2130969096
    };
    /**
     * There are three ids. 16843126 is at 0 here and at 1 in attrsGroupQ1.
     */
    public static final int[] attrsGroupC1 = {
            16843126,
            16843465,
            2130969138
    };
    /**
     * attrsGroupD1 and, further down, attrsGroupG1 and attrsGroupI1b each hold a single id, so
     * only position 0 is valid for them.
     */
    public static final int[] attrsGroupD1 = {
            2130969250
    };
    public static final int[] attrsGroupE1 = {
            2130969140,
            2130969143
    };
    /**
     * There are 11 ids, positions 0 to 10.
     */
    public static final int[] attrsGroupF1b = {
            16842948,
            16842993,
            2130968875,
            2130968876,
            2130968877,
            2130968878,
            2130968879,
            2130968984,
            2130969192,
            2130969235,
            2130969247
    };
    public static final int[] attrsGroupG1 = {
            2130968959
    };
    public static final int[] attrsGroupI1b = {
            2130968651
    };
    /**
     * There are 17 ids, positions 0 to 16.
     */
    public static final int[] attrsGroupK1 = {
            16842970,
            16843039,
            16843296,
            16843364,
            2130968745,
            2130968770,
            2130968814,
            2130968921,
            2130968947,
            2130968981,
            2130969177,
            2130969178,
            2130969204,
            2130969205,
            2130969260,
            2130969265,
            2130969394
    };
    /**
     * 2130969233 is at position 0 here and at 16 in attrsGroupL1.
     */
    public static final int[] attrsGroupL1b = {
            2130969233,
            2130969234
    };
    public static final int[] attrsGroupM1b = {
            16843039,
            2130968854,
            2130969088
    };
    /**
     * There are five ids. 2130969163 is at 4 here, 22 in attrsMain and 17 in attrsGroupM2.
     */
    public static final int[] attrsGroupQ1 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969163
    };
    /**
     * There are 14 ids, positions 0 to 13.
     */
    public static final int[] attrsGroupR1 = {
            16843044,
            16843045,
            16843074,
            2130969227,
            2130969239,
            2130969266,
            2130969267,
            2130969269,
            2130969346,
            2130969347,
            2130969348,
            2130969374,
            2130969375,
            2130969376
    };
    public static final int[] attrsGroupS1 = {
            16842754,
            16842994,
            16843087
    };
    /**
     * There are 25 ids, positions 0 to 24. The first 22 run from 2130969270 to 2130969291, and
     * 2130969292 is skipped. From 2130969293 on, position equals value minus 2130969271, so
     * 2130969295 is at 24.
     */
    public static final int[] attrsGroupT1 = {
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969293,
            2130969294,
            2130969295
    };
    /**
     * There are 16 ids, positions 0 to 15. The first twelve are the smaller ids and the last four
     * are shared with attrsGroupO.
     */
    public static final int[] attrsGroupT2 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130968906,
            2130968915,
            2130969300,
            2130969333
    };
    /**
     * There are 28 ids, positions 0 to 27.
     */
    public static final int[] attrsGroupH2 = {
            16842906,
            16843088,
            2130968666,
            2130968667,
            2130968668,
            2130968669,
            2130968670,
            2130968671,
            2130968672,
            2130968673,
            2130968674,
            2130968796,
            2130968797,
            2130968798,
            2130968799,
            2130968858,
            2130968859,
            2130968927,
            2130968928,
            2130968929,
            2130968933,
            2130968934,
            2130968935,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151
    };
    public static final int[] attrsGroupI2 = {
            16842804,
            2130968856,
            2130968857
    };
    /**
     * There are 30 ids, positions 0 to 29. 2130968780 through 2130968785 are at 5 to 10 here but
     * at 3 to 8 in attrsMain, because this array puts two smaller ids and two more ids ahead of
     * them.
     */
    public static final int[] attrsGroupM2 = {
            16842927,
            16843072,
            2130968682,
            2130968753,
            2130968754,
            2130968780,
            2130968781,
            2130968782,
            2130968783,
            2130968784,
            2130968785,
            2130969082,
            2130969083,
            2130969089,
            2130969096,
            2130969124,
            2130969125,
            2130969163,
            2130969261,
            2130969262,
            2130969263,
            2130969354,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363
    };
    /**
     * There are five ids, positions 0 to 4.
     */
    public static final int[] attrsGroupN2 = {
            16842752,
            16842970,
            2130969141,
            2130969142,
            2130969344
    };
    public static final int[] attrsGroupO2 = {
            16842964,
            2130968642,
            2130968643
    };
    /**
     * There are three ids. 16842960 is at 0 here, 1 in attrsGroupM1 and 2 in attrsGroupN1.
     * 16842994 is at 1 here, as it is in attrsGroupS1.
     */
    public static final int[] attrsGroupP2 = {
            16842960,
            16842994,
            16842995
    };
}
