/*
 * Stores the layout of every map as constant int tables, with four arrays per two-digit suffix
 * from 00 to 52, so 53 maps in all. A bird row gives an x, a y and a flag. Rocket and tishi rows
 * give bare x, y positions. Shengzi rows pair up bird rows that share the same suffix. There are
 * no methods and no computation, so the suffix in each name is the only thing that ties a map's
 * four arrays together. Coordinates across all tables stay within about 20 to 771 horizontally and
 * 10 to 400 vertically.
 */
package sr.cleverbirds.control;

/**
 * Holds only static final fields, so there is no instance state and nothing needs to be
 * constructed before reading a map. Final fixes only the array references, not their contents: the
 * int elements can still be assigned, and since the fields are static, such a change would stay
 * visible to every later read of that map for the rest of the run. Inside this package the simple
 * name Map means this class, so code here that also wants java.util.Map has to qualify one of the
 * two.
 */
public class Map {//定义所有地图的数据结构
    // bird 每项为 {x, y, 标记}; shengzi 每项为一对 bird 下标

    public static  final int bird00[][] = {{604,130,0},{193,296,0}};
    /**
     * Rocket rows carry no index links to anything else, so their order is free. Their count is
     * independent of the bird count, from the 2 here up to 9 in maps 42 and 48.
     */
    public static  final int rocket00[][] = {{294,181},{483,259}};
    /**
     * Each index in a pair must be below the length of the matching bird array. Here bird00 has 2
     * rows, so only 0 and 1 are valid, and this single pair joins (604,130) with (193,296).
     */
    public static  final int shengzi00[][] = {{0,1}};
    /**
     * The number of tishi rows is not derived from any other array. Here it equals the bird count,
     * but map 40 has 1 tishi row against 7 birds, and map 38 has 6 against 6.
     */
    public static  final int tishi00[][] = {{633,311},{187,124}};

    public static  final int bird01[][] = {{235,45,0},{645,306,0}};
    public static  final int rocket01[][] = {{484,93},{377,180},{272,269}};
    public static  final int shengzi01[][] = {{0,1}};
    public static  final int tishi01[][] = {{172,335},{604,12}};

    public static  final int bird02[][] = {{442,75,0},{98,120,0},{172,283,0}};
    public static  final int rocket02[][] = {{216,134},{511,159},{365,249},{437,279}};
    /**
     * The pairs need not be in ascending order or form a simple sequence. {0,2} then {2,1} joins
     * bird02 row 0 at (442,75) to row 2 at (172,283), then row 2 to row 1 at (98,120), making row
     * 2 the shared middle of a chain.
     */
    public static  final int shengzi02[][] = {{0,2},{2,1}};
    public static  final int tishi02[][] = {{540,105},{141,90},{562,380}};

    public static  final int bird03[][] = {{125,112,0},{192,260,0},{558,122,0}};
    public static  final int rocket03[][] = {{257,137},{413,129},{346,293},{445,259}};
    public static  final int shengzi03[][] = {{0,1},{1,2}};
    public static  final int tishi03[][] = {{158,150},{727,166},{286,360}};

    public static  final int bird04[][] = {{291,55,0},{497,207,0},{273,303,0}};
    public static  final int rocket04[][] = {{500,88},{364,159},{215,232},{411,304},{571,226}};
    /**
     * Three pairs over three birds close a loop 0-1-2-0, so every bird here appears in exactly two
     * pairs. Map 05 repeats the same pattern.
     */
    public static  final int shengzi04[][] = {{0,1},{1,2},{2,0}};
    public static  final int tishi04[][] = {{615,35},{621,300},{140,290}};

    public static  final int bird05[][] = {{577,52,0},{210,73,0},{225,301,0}};
    public static  final int rocket05[][] = {{487,260},{361,153},{271,210},{378,274},{485,125},{589,224}};
    public static  final int shengzi05[][] = {{0,1},{1,2},{2,0}};
    public static  final int tishi05[][] = {{486,105},{670,264},{181,298}};

    /**
     * The first map with a flag of 1. Only row 1 at (396,158) is flagged, and it sits in the
     * middle of the chain 0-1-2-3 given by shengzi06.
     */
    public static  final int bird06[][] = {{692,111,0},{396,158,1},{116,63,0},{480,274,0}};
    public static  final int rocket06[][] = {{232,265},{276,91},{554,129}};
    public static  final int shengzi06[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi06[][] = {{696,121},{193,62},{273,366}};

    public static  final int bird07[][] = {{232,36,0},{70,238,0},{436,324,0},{649,54,1}};
    public static  final int rocket07[][] = {{546,301},{357,198},{227,259},{382,75},{519,154}};
    /**
     * Four pairs over four birds return to row 0, forming a four-bird loop rather than an open
     * chain like map 06.
     */
    public static  final int shengzi07[][] = {{0,1},{1,2},{2,3},{3,0}};
    public static  final int tishi07[][] = {{623,396},{451,35},{188,280}};

    public static  final int bird08[][] = {{572,87,0},{186,268,0},{379,274,1}};
    public static  final int rocket08[][] = {{297,140},{433,203},{521,293}};
    public static  final int shengzi08[][] = {{0,1},{1,2}};
    public static  final int tishi08[][] = {{608,342},{285,67}};

    public static  final int bird09[][] = {{512,48,0},{516,342,0},{624,210,1}};
    public static  final int rocket09[][] = {{374,293},{200,222},{272,163},{397,130}};
    public static  final int shengzi09[][] = {{0,1},{1,2},{2,0}};
    public static  final int tishi09[][] = {{340,80},{134,340}};

    public static  final int bird10[][] = {{248,311,0},{137,45,0},{632,260,0},{530,50,1}};
    public static  final int rocket10[][] = {{501,104},{479,286},{345,299},{241,138},{373,180}};
    public static  final int shengzi10[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi10[][] = {{289,342},{761,264},{216,173}};

    public static  final int bird11[][] = {{173,45,0},{634,50,0},{661,350,0},{159,350,0}};
    public static  final int rocket11[][] = {{497,111},{525,266},{318,319},{286,152},{406,217}};
    public static  final int shengzi11[][] = {{0,1},{1,2},{2,3},{3,0}};
    public static  final int tishi11[][] = {{187,211},{690,88},{307,341},{704,270}};

    public static  final int bird12[][] = {{622,56,0},{639,338,0},{103,339,0}};
    public static  final int rocket12[][] = {{524,135},{523,271},{405,140},{395,264}};
    public static  final int shengzi12[][] = {{0,1},{1,2}};
    public static  final int tishi12[][] = {{690,140},{20,220},{744,330}};

    public static  final int bird13[][] = {{79,31,0},{76,199,0},{249,338,0},{676,311,0}};
    public static  final int rocket13[][] = {{289,105},{564,213},{485,275},{434,96},{371,231}};
    /**
     * Row 1 appears in three pairs ({0,1}, {1,2}, {1,3}), so one bird can belong to several pairs
     * at once. The structure is a branch, not a chain.
     */
    public static  final int shengzi13[][] = {{0,1},{1,2},{1,3}};
    public static  final int tishi13[][] = {{97,127},{710,112},{254,316},{436,396}};

    /**
     * Two of the four birds are flagged, rows 0 and 3, which are the two ends of the chain 0-1-2-3
     * in shengzi14.
     */
    public static  final int bird14[][] = {{625,87,1},{429,23,0},{140,126,0},{151,287,1}};
    public static  final int rocket14[][] = {{481,270},{330,153},{479,126},{336,281}};
    public static  final int shengzi14[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi14[][] = {{255,211},{660,290}};

    public static  final int bird15[][] = {{681,70,0},{429,31,0},{451,272,0},{114,135,1}};
    public static  final int rocket15[][] = {{198,68},{223,187},{316,138},{493,150},{301,291}};
    public static  final int shengzi15[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi15[][] = {{443,400},{86,51},{657,197}};

    public static  final int bird16[][] = {{412,172,1},{267,33,0},{580,28,0},{351,286,0}};
    public static  final int rocket16[][] = {{108,168},{251,166},{472,85},{473,296},{574,195}};
    /**
     * Rows 1, 2 and 3 form a triangle through {1,2}, {1,3} and {2,3}, and row 0 hangs off row 1.
     * Row 1 ends up in three pairs and row 0 in one.
     */
    public static  final int shengzi16[][] = {{0,1},{1,2},{1,3},{2,3}};
    public static  final int tishi16[][] = {{36,180},{629,70},{602,349}};

    public static  final int bird17[][] = {{366,210,1},{62,59,0},{255,53,0},{109,190,0}};
    public static  final int rocket17[][] = {{608,205},{162,293},{345,100},{515,114},{528,264},{448,311}};
    public static  final int shengzi17[][] = {{0,1},{1,2},{1,3},{2,3}};
    public static  final int tishi17[][] = {{771,354},{476,65},{91,304}};

    public static  final int bird18[][] = {{690,112,1},{292,360,0},{118,230,0},{185,62,0}};
    public static  final int rocket18[][] = {{263,75},{455,121},{242,212},{504,242},{388,291}};
    public static  final int shengzi18[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi18[][] = {{80,113},{484,48},{570,400}};

    public static  final int bird19[][] = {{462,91,0},{241,146,1},{569,140,1},{473,346,0}};
    public static  final int rocket19[][] = {{155,231},{350,92},{147,96},{236,262},{427,248}};
    /**
     * Five pairs over four birds show that the pair count can exceed the bird count. Rows 0 and 3
     * each take part in three pairs, and rows 1 and 2 each in two.
     */
    public static  final int shengzi19[][] = {{0,1},{0,2},{0,3},{1,3},{2,3}};
    public static  final int tishi19[][] = {{81,63},{245,380}};

    public static  final int bird20[][] = {{683,120,1},{429,196,0},{347,249,1},{388,306,0}};
    public static  final int rocket20[][] = {{232,183},{404,89},{302,128},{503,105},{522,224}};
    public static  final int shengzi20[][] = {{0,1},{1,2},{1,3}};
    public static  final int tishi20[][] = {{34,52},{716,295}};

    public static  final int bird21[][] = {{697,291,0},{608,62,0},{188,23,0},{256,354,1}};
    public static  final int rocket21[][] = {{307,263},{397,238},{300,149},{476,175},{535,266}};
    public static  final int shengzi21[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi21[][] = {{760,293},{63,261},{680,45}};

    public static  final int bird22[][] = {{152,31,0},{98,334,0},{500,280,0},{600,344,0}};
    public static  final int rocket22[][] = {{232,189},{331,276},{413,238},{347,152},{421,96},{512,161}};
    public static  final int shengzi22[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi22[][] = {{509,57},{245,369},{643,136},{176,225}};

    public static  final int bird23[][] = {{500,34,1},{130,80,0},{348,335,0},{651,140,1}};
    public static  final int rocket23[][] = {{254,159},{370,239},{329,115},{412,130},{536,169},{536,276}};
    public static  final int shengzi23[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi23[][] = {{35,78},{577,330}};

    public static  final int bird24[][] = {{50,317,0},{632,144,0},{509,323,0},{482,45,0}};
    public static  final int rocket24[][] = {{235,145},{299,251},{133,185},{192,289},{370,159},{429,266}};
    public static  final int shengzi24[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi24[][] = {{82,342},{708,180},{35,166},{648,350}};

    public static  final int bird25[][] = {{63,10,0},{74,111,0},{166,20,0},{207,135,0}};
    public static  final int rocket25[][] = {{649,186},{292,83},{222,279},{422,145},{479,309}};
    public static  final int shengzi25[][] = {{0,1},{1,2},{2,3},{3,0}};
    public static  final int tishi25[][] = {{763,202},{543,377},{392,33},{162,297}};

    public static  final int bird26[][] = {{83,61,1},{285,26,0},{630,89,0},{675,280,1}};
    public static  final int rocket26[][] = {{592,224},{294,244},{142,105},{367,271},{462,173}};
    public static  final int shengzi26[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi26[][] = {{120,162},{585,266}};

    public static  final int bird27[][] = {{383,144,1},{555,54,0},{698,107,0},{695,265,1}};
    public static  final int rocket27[][] = {{599,285},{281,200},{208,115},{380,289},{498,205}};
    public static  final int shengzi27[][] = {{0,1},{1,2},{1,3},{2,3}};
    public static  final int tishi27[][] = {{202,120},{510,368}};

    public static  final int bird28[][] = {{264,315,1},{232,250,0},{580,200,0},{554,264,0}};
    public static  final int rocket28[][] = {{437,232},{268,180},{335,82},{351,274},{464,101}};
    public static  final int shengzi28[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi28[][] = {{568,290},{80,107},{547,100}};

    public static  final int bird29[][] = {{30,68,0},{641,301,0},{658,147,0},{64,223,0}};
    public static  final int rocket29[][] = {{490,306},{405,235},{227,162},{365,127},{273,292},{490,146}};
    public static  final int shengzi29[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi29[][] = {{197,335},{705,184},{124,115},{573,343}};

    public static  final int bird30[][] = {{658,300,1},{432,358,0},{106,269,0},{157,81,0}};
    public static  final int rocket30[][] = {{181,142},{327,198},{462,241},{549,274},{600,165},{363,289}};
    public static  final int shengzi30[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi30[][] = {{81,79},{642,116},{183,343}};

    public static  final int bird31[][] = {{21,41,0},{283,277,0},{29,290,0},{365,60,0},{679,194,0}};
    /**
     * Eight rocket rows here, against five birds and four shengzi pairs, show that the three
     * counts move independently.
     */
    public static  final int rocket31[][] = {{88,94},{196,160},{260,121},{383,179},{471,142},{438,303},{543,240},{594,90}};
    /**
     * Row 0 links to rows 1 and 2, and row 1 links on to rows 3 and 4. The result is a tree with
     * no loop, where every one of the five birds is reached from row 0.
     */
    public static  final int shengzi31[][] = {{0,1},{0,2},{1,3},{1,4}};
    /**
     * A tishi position may coincide exactly with a bird: the first row here, (21,41), is the same
     * point as bird31 row 0.
     */
    public static  final int tishi31[][] = {{21,41},{363,171},{510,339},{677,291},{600,45}};

    public static  final int bird32[][] = {{697,228,0},{519,25,0},{228,19,0},{62,192,0}};
    /**
     * Rows 3 and 4, (158,282) and (160,278), lie within a few units of each other. Nothing in this
     * table keeps rocket positions apart.
     */
    public static  final int rocket32[][] = {{231,120},{372,168},{479,187},{158,282},{160,278},{298,305},{420,216},{513,299}};
    public static  final int shengzi32[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi32[][] = {{145,63},{99,237},{600,156},{708,305}};

    public static  final int bird33[][] = {{697,228,0},{519,45,0},{228,45,0},{369,330,0},{540,345,1}};
    public static  final int rocket33[][] = {{227,157},{299,209},{362,133},{472,144},{495,253},{605,209},{651,308}};
    public static  final int shengzi33[][] = {{0,1},{1,2},{2,3},{3,4}};
    public static  final int tishi33[][] = {{720,308},{403,210},{742,184},{146,83}};

    public static  final int bird34[][] = {{389,347,1},{96,270,0},{472,150,0},{279,30,0},{517,45,0}};
    public static  final int rocket34[][] = {{213,94},{283,209},{384,216},{448,323},{614,180}};
    public static  final int shengzi34[][] = {{0,1},{1,2},{1,3},{1,4}};
    public static  final int tishi34[][] = {{695,120},{579,207},{124,80},{204,169}};

    public static  final int bird35[][] = {{113,239,0},{345,345,1},{630,347,1},{555,39,0},{718,87,0}};
    public static  final int rocket35[][] = {{285,155},{364,106},{375,207},{436,178},{509,164},{420,321},{492,303},{578,323}};
    /**
     * Pairs may form separate groups. Rows 0-1 form one group and rows 2-3-4 (through row 2) form
     * another, with no pair joining the two.
     */
    public static  final int shengzi35[][] = {{0,1},{2,3},{2,4}};
    public static  final int tishi35[][] = {{158,65},{321,53},{577,55}};

    public static  final int bird36[][] = {{64,88,0},{86,312,0},{611,326,0},{567,73,0}};
    public static  final int rocket36[][] = {{481,94},{365,94},{250,155},{393,235},{300,313},{178,289}};
    public static  final int shengzi36[][] = {{0,1},{1,2},{2,3}};
    /**
     * Two tishi positions match birds of the same map: (567,73) is bird36 row 3, and (144,88) is
     * not far from bird36 row 0 at (64,88). Only the first is an exact match.
     */
    public static  final int tishi36[][] = {{567,73},{144,88},{516,296},{94,290}};

    public static  final int bird37[][] = {{392,180,1},{254,35,0},{400,41,0},{339,322,0},{154,322,0}};
    public static  final int rocket37[][] = {{161,229},{241,227},{322,219},{505,180},{492,289},{563,222},{677,225}};
    public static  final int shengzi37[][] = {{0,1},{0,2},{0,3},{3,4}};
    public static  final int tishi37[][] = {{574,126},{551,324},{732,223},{26,213}};

    public static  final int bird38[][] = {{26,317,0},{219,323,0},{237,48,0},{548,48,0},{524,339,0},{712,323,0}};
    public static  final int rocket38[][] = {{150,284},{196,187},{352,140},{515,137},{340,270},{516,271},{580,221},{676,289}};
    /**
     * Two disjoint chains, 0-1-2 and 3-4-5, split the six birds evenly, with no pair crossing
     * between the halves.
     */
    public static  final int shengzi38[][] = {{0,1},{1,2},{3,4},{4,5}};
    public static  final int tishi38[][] = {{124,145},{453,60},{737,132},{740,340},{428,316},{82,323}};

    public static  final int bird39[][] = {{208,64,0},{464,64,0},{432,310,0},{568,348,0}};
    public static  final int rocket39[][] = {{282,148},{401,195},{455,171},{568,140},{244,263},{568,271}};
    public static  final int shengzi39[][] = {{0,1},{2,3}};
    public static  final int tishi39[][] = {{662,85},{113,73},{77,319},{697,297}};

    /**
     * The largest bird table, with seven rows. Row 0 is the only one with flag 0; the other six
     * are flagged.
     */
    public static  final int bird40[][] = {{499,309,0},{118,78,1},{66,180,1},{88,270,1},{653,76,1},{653,158,1},{653,310,1}};
    public static  final int rocket40[][] = {{201,110},{173,257},{264,195},{496,162},{567,104},{567,251}};
    /**
     * A star: the unflagged row 0 at (499,309) is paired with each of the six flagged rows, so it
     * appears in all six pairs and no flagged bird is paired with another.
     */
    public static  final int shengzi40[][] = {{0,1},{0,2},{0,3},{0,4},{0,5},{0,6}};
    /**
     * The only map with a single tishi row, even though it has the most birds, which again shows
     * that tishi length follows no other array.
     */
    public static  final int tishi40[][] = {{394,145}};

    public static  final int bird41[][] = {{290,133,0},{505,215,0},{505,116,0},{289,219,0}};
    public static  final int rocket41[][] = {{336,92},{558,97},{604,207},{543,349},{369,353},{290,345},{219,226}};
    public static  final int shengzi41[][] = {{0,1},{1,2},{2,3},{3,0}};
    public static  final int tishi41[][] = {{213,82},{211,339},{649,81},{643,339}};

    public static  final int bird42[][] = {{528,296,1},{72,282,0},{210,353,0},{107,81,0}};
    /**
     * Nine rocket rows, the most of any map together with map 48.
     */
    public static  final int rocket42[][] = {{126,189},{207,189},{287,182},{405,95},{386,280},{468,150},{453,256},{525,189},{631,190}};
    public static  final int shengzi42[][] = {{0,1},{0,2},{1,3},{2,3}};
    public static  final int tishi42[][] = {{290,72},{703,179},{28,175}};

    public static  final int bird43[][] = {{113,334,0},{76,199,1},{533,98,0},{582,301,0}};
    public static  final int rocket43[][] = {{491,92},{310,78},{248,160},{365,207},{465,325},{299,299},{203,282}};
    public static  final int shengzi43[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi43[][] = {{567,65},{560,355},{300,65}};

    public static  final int bird44[][] = {{40,229,0},{308,41,0},{175,281,0},{494,57,0},{290,124,0},{644,327,0}};
    public static  final int rocket44[][] = {{166,99},{389,95},{592,95},{218,198},{529,200},{322,287},{443,286}};
    /**
     * The pair {3,2} lists the higher index first, so code must not assume the lower index comes
     * first. Together the three pairs cover all six birds with no bird repeated.
     */
    public static  final int shengzi44[][] = {{0,1},{3,2},{4,5}};
    /**
     * Six tishi rows, the most of any map together with map 38. The fifth row, (175,281), is the
     * exact position of bird44 row 2.
     */
    public static  final int tishi44[][] = {{53,88},{716,88},{152,188},{603,193},{175,281},{610,288}};

    public static  final int bird45[][] = {{47,278,1},{209,303,0},{209,56,0},{405,56,0},{382,300,1},{707,317,0}};
    public static  final int rocket45[][] = {{174,155},{363,154},{524,137},{653,190},{149,290},{303,268},{494,300},{698,328}};
    public static  final int shengzi45[][] = {{0,1},{1,2},{3,4},{4,5}};
    public static  final int tishi45[][] = {{78,82},{455,63},{710,135},{746,348}};

    public static  final int bird46[][] = {{578,65,0},{673,240,1},{532,344,0},{185,344,0}};
    public static  final int rocket46[][] = {{431,111},{376,180},{283,225},{200,267},{458,283},{601,246}};
    public static  final int shengzi46[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi46[][] = {{539,28},{131,308},{206,130}};

    public static  final int bird47[][] = {{68,280,1},{115,104,0},{374,330,0},{624,139,1}};
    public static  final int rocket47[][] = {{371,121},{483,114},{213,221},{315,218},{424,214},{545,181}};
    public static  final int shengzi47[][] = {{0,1},{1,2},{2,3}};
    public static  final int tishi47[][] = {{555,47},{149,245}};

    public static  final int bird48[][] = {{213,94,1},{171,212,0},{41,192,0},{189,349,1},{422,345,0}};
    public static  final int rocket48[][] = {{322,160},{511,130},{570,185},{381,260},{457,260},{530,261},{603,269},{262,367},{330,347}};
    public static  final int shengzi48[][] = {{0,1},{2,3},{3,4}};
    public static  final int tishi48[][] = {{610,28},{720,300},{704,100}};

    public static  final int bird49[][] = {{179,37,1},{537,12,0},{616,160,1},{582,364,0},{350,351,0}};
    public static  final int rocket49[][] = {{253,121},{465,99},{140,183},{544,198},{217,265},{465,239}};
    public static  final int shengzi49[][] = {{0,1},{1,2},{2,3},{3,4}};
    public static  final int tishi49[][] = {{229,326},{559,42},{56,197}};

    public static  final int bird50[][] = {{194,75,0},{147,339,0},{316,363,0}};
    public static  final int rocket50[][] = {{400,141},{503,130},{469,306},{353,255},{264,217}};
    public static  final int shengzi50[][] = {{0,1},{1,2}};
    public static  final int tishi50[][] = {{147,159},{650,305},{589,104}};

    public static  final int bird51[][] = {{457,73,0},{640,222,0},{709,119,0},{314,324,0}};
    public static  final int rocket51[][] = {{362,120},{281,183},{500,189},{158,247},{396,243},{246,316},{526,309}};
    /**
     * {3,1} closes a loop 1-2-3, while row 0 hangs off row 1 through {0,1}. Row 1 therefore
     * appears in three pairs.
     */
    public static  final int shengzi51[][] = {{0,1},{1,2},{2,3},{3,1}};
    public static  final int tishi51[][] = {{164,114},{611,118},{612,341},{140,357}};

    /**
     * The last map in the table. Adding map 53 means declaring all four arrays with the suffix 53,
     * and every shengzi index in it must stay below the new bird array's length.
     */
    public static  final int bird52[][] = {{420,365,0},{451,84,0},{197,332,0}};
    public static  final int rocket52[][] = {{308,185},{554,148},{348,297},{638,259},{507,346}};
    /**
     * A closed triangle 0-1-2-0 over three birds, the same shape as maps 04, 05 and 09.
     */
    public static  final int shengzi52[][] = {{0,1},{1,2},{2,0}};
    public static  final int tishi52[][] = {{653,118},{641,373},{115,205}};

}
