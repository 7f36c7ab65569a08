/*
 * Maps a positive whole number to one entry in a fixed, ordered table of dimension resource IDs,
 * and then, if asked, resolves that ID to a float through Android's Resources. The table is built
 * once, on the first lookup, and kept by the singleton for the life of the process. get turns the
 * number into a zero-based position in the table and returns 0 when there is no entry there.
 * getDimenValue calls get and then either asks Resources for the dimension or returns the input
 * number itself. No setup or call order is needed; the caller only supplies a Resources instance
 * for the second step.
 */
package com.zaldenex.kantian.util

import android.content.res.Resources
import com.zaldenex.kantian.R

/**
 * Kotlin object, so every caller shares one instance and the one lazily built table. Its only
 * state is that table, which is read after it is built and never written, so lookups from
 * different threads see the same list. The lazy delegate uses its default synchronized mode, so
 * the list is built at most once even if two threads make their first lookup at the same moment.
 */
object DimenUtils {

    /**
     * Declared as List<Int> even though it is built with mutableListOf. This exposes only read
     * access, so nothing here can add, remove or reorder entries after the first build. The lazy
     * block runs on the first call to get, and getDimenValue reaches it through get. That call
     * pays the one-time cost of building the list, and later calls reuse the same list. Nothing in
     * the object resets it.
     */
    private val dimens: List<Int> by lazy {
        // Order is the contract here. Position i must hold the entry named for i + 1, from
        // dimen_1dp at position 0 to dimen_660dp at position 659, because get computes the
        // position as dp - 1 and does no search. If an entry is inserted, removed or swapped,
        // every later lookup shifts to a different resource, and no error is raised. The upper
        // bound in get comes from this list's size, so adding entries at the end extends the range
        // that can be looked up, and no other line needs to change.
        mutableListOf(
            R.dimen.dimen_1dp, R.dimen.dimen_2dp, R.dimen.dimen_3dp, R.dimen.dimen_4dp, R.dimen.dimen_5dp, R.dimen.dimen_6dp, R.dimen.dimen_7dp,
            R.dimen.dimen_8dp, R.dimen.dimen_9dp, R.dimen.dimen_10dp, R.dimen.dimen_11dp, R.dimen.dimen_12dp, R.dimen.dimen_13dp, R.dimen.dimen_14dp,
            R.dimen.dimen_15dp, R.dimen.dimen_16dp, R.dimen.dimen_17dp, R.dimen.dimen_18dp, R.dimen.dimen_19dp, R.dimen.dimen_20dp,
            R.dimen.dimen_21dp, R.dimen.dimen_22dp, R.dimen.dimen_23dp, R.dimen.dimen_24dp, R.dimen.dimen_25dp, R.dimen.dimen_26dp,
            R.dimen.dimen_27dp, R.dimen.dimen_28dp, R.dimen.dimen_29dp, R.dimen.dimen_30dp, R.dimen.dimen_31dp, R.dimen.dimen_32dp,
            R.dimen.dimen_33dp, R.dimen.dimen_34dp, R.dimen.dimen_35dp, R.dimen.dimen_36dp, R.dimen.dimen_37dp, R.dimen.dimen_38dp,
            R.dimen.dimen_39dp, R.dimen.dimen_40dp, R.dimen.dimen_41dp, R.dimen.dimen_42dp,
            R.dimen.dimen_43dp, R.dimen.dimen_44dp, R.dimen.dimen_45dp, R.dimen.dimen_46dp, R.dimen.dimen_47dp, R.dimen.dimen_48dp,
            R.dimen.dimen_49dp, R.dimen.dimen_50dp, R.dimen.dimen_51dp, R.dimen.dimen_52dp,
            R.dimen.dimen_53dp, R.dimen.dimen_54dp, R.dimen.dimen_55dp, R.dimen.dimen_56dp, R.dimen.dimen_57dp, R.dimen.dimen_58dp,
            R.dimen.dimen_59dp, R.dimen.dimen_60dp, R.dimen.dimen_61dp, R.dimen.dimen_62dp,
            R.dimen.dimen_63dp, R.dimen.dimen_64dp, R.dimen.dimen_65dp, R.dimen.dimen_66dp, R.dimen.dimen_67dp, R.dimen.dimen_68dp,
            R.dimen.dimen_69dp, R.dimen.dimen_70dp, R.dimen.dimen_71dp, R.dimen.dimen_72dp,
            R.dimen.dimen_73dp, R.dimen.dimen_74dp, R.dimen.dimen_75dp, R.dimen.dimen_76dp, R.dimen.dimen_77dp, R.dimen.dimen_78dp,
            R.dimen.dimen_79dp, R.dimen.dimen_80dp, R.dimen.dimen_81dp, R.dimen.dimen_82dp,
            R.dimen.dimen_83dp, R.dimen.dimen_84dp, R.dimen.dimen_85dp, R.dimen.dimen_86dp, R.dimen.dimen_87dp, R.dimen.dimen_88dp,
            R.dimen.dimen_89dp, R.dimen.dimen_90dp, R.dimen.dimen_91dp, R.dimen.dimen_92dp,
            R.dimen.dimen_93dp, R.dimen.dimen_94dp, R.dimen.dimen_95dp, R.dimen.dimen_96dp, R.dimen.dimen_97dp, R.dimen.dimen_98dp,
            R.dimen.dimen_99dp, R.dimen.dimen_100dp, R.dimen.dimen_101dp, R.dimen.dimen_102dp, R.dimen.dimen_103dp, R.dimen.dimen_104dp,
            R.dimen.dimen_105dp, R.dimen.dimen_106dp, R.dimen.dimen_107dp, R.dimen.dimen_108dp, R.dimen.dimen_109dp, R.dimen.dimen_110dp,
            R.dimen.dimen_111dp, R.dimen.dimen_112dp, R.dimen.dimen_113dp, R.dimen.dimen_114dp, R.dimen.dimen_115dp, R.dimen.dimen_116dp,
            R.dimen.dimen_117dp, R.dimen.dimen_118dp, R.dimen.dimen_119dp, R.dimen.dimen_120dp, R.dimen.dimen_121dp, R.dimen.dimen_122dp,
            R.dimen.dimen_123dp, R.dimen.dimen_124dp, R.dimen.dimen_125dp, R.dimen.dimen_126dp, R.dimen.dimen_127dp, R.dimen.dimen_128dp,
            R.dimen.dimen_129dp, R.dimen.dimen_130dp, R.dimen.dimen_131dp, R.dimen.dimen_132dp, R.dimen.dimen_133dp, R.dimen.dimen_134dp,
            R.dimen.dimen_135dp, R.dimen.dimen_136dp, R.dimen.dimen_137dp, R.dimen.dimen_138dp, R.dimen.dimen_139dp, R.dimen.dimen_140dp,
            R.dimen.dimen_141dp, R.dimen.dimen_142dp, R.dimen.dimen_143dp, R.dimen.dimen_144dp, R.dimen.dimen_145dp, R.dimen.dimen_146dp,
            R.dimen.dimen_147dp, R.dimen.dimen_148dp, R.dimen.dimen_149dp, R.dimen.dimen_150dp, R.dimen.dimen_151dp, R.dimen.dimen_152dp,
            R.dimen.dimen_153dp, R.dimen.dimen_154dp, R.dimen.dimen_155dp, R.dimen.dimen_156dp, R.dimen.dimen_157dp, R.dimen.dimen_158dp,
            R.dimen.dimen_159dp, R.dimen.dimen_160dp, R.dimen.dimen_161dp, R.dimen.dimen_162dp, R.dimen.dimen_163dp, R.dimen.dimen_164dp,
            R.dimen.dimen_165dp, R.dimen.dimen_166dp, R.dimen.dimen_167dp, R.dimen.dimen_168dp, R.dimen.dimen_169dp, R.dimen.dimen_170dp,
            R.dimen.dimen_171dp, R.dimen.dimen_172dp, R.dimen.dimen_173dp, R.dimen.dimen_174dp, R.dimen.dimen_175dp, R.dimen.dimen_176dp,
            R.dimen.dimen_177dp, R.dimen.dimen_178dp, R.dimen.dimen_179dp, R.dimen.dimen_180dp, R.dimen.dimen_181dp, R.dimen.dimen_182dp,
            R.dimen.dimen_183dp, R.dimen.dimen_184dp, R.dimen.dimen_185dp, R.dimen.dimen_186dp, R.dimen.dimen_187dp, R.dimen.dimen_188dp,
            R.dimen.dimen_189dp, R.dimen.dimen_190dp, R.dimen.dimen_191dp, R.dimen.dimen_192dp, R.dimen.dimen_193dp, R.dimen.dimen_194dp,
            R.dimen.dimen_195dp, R.dimen.dimen_196dp, R.dimen.dimen_197dp, R.dimen.dimen_198dp, R.dimen.dimen_199dp, R.dimen.dimen_200dp,
            R.dimen.dimen_201dp, R.dimen.dimen_202dp, R.dimen.dimen_203dp, R.dimen.dimen_204dp, R.dimen.dimen_205dp, R.dimen.dimen_206dp,
            R.dimen.dimen_207dp, R.dimen.dimen_208dp, R.dimen.dimen_209dp, R.dimen.dimen_210dp, R.dimen.dimen_211dp, R.dimen.dimen_212dp,
            R.dimen.dimen_213dp, R.dimen.dimen_214dp, R.dimen.dimen_215dp, R.dimen.dimen_216dp, R.dimen.dimen_217dp, R.dimen.dimen_218dp,
            R.dimen.dimen_219dp, R.dimen.dimen_220dp, R.dimen.dimen_221dp, R.dimen.dimen_222dp, R.dimen.dimen_223dp, R.dimen.dimen_224dp,
            R.dimen.dimen_225dp, R.dimen.dimen_226dp, R.dimen.dimen_227dp, R.dimen.dimen_228dp, R.dimen.dimen_229dp, R.dimen.dimen_230dp,
            R.dimen.dimen_231dp, R.dimen.dimen_232dp, R.dimen.dimen_233dp, R.dimen.dimen_234dp, R.dimen.dimen_235dp, R.dimen.dimen_236dp,
            R.dimen.dimen_237dp, R.dimen.dimen_238dp, R.dimen.dimen_239dp, R.dimen.dimen_240dp, R.dimen.dimen_241dp, R.dimen.dimen_242dp,
            R.dimen.dimen_243dp, R.dimen.dimen_244dp, R.dimen.dimen_245dp, R.dimen.dimen_246dp, R.dimen.dimen_247dp, R.dimen.dimen_248dp,
            R.dimen.dimen_249dp, R.dimen.dimen_250dp, R.dimen.dimen_251dp, R.dimen.dimen_252dp, R.dimen.dimen_253dp, R.dimen.dimen_254dp,
            R.dimen.dimen_255dp, R.dimen.dimen_256dp, R.dimen.dimen_257dp, R.dimen.dimen_258dp, R.dimen.dimen_259dp, R.dimen.dimen_260dp,
            R.dimen.dimen_261dp, R.dimen.dimen_262dp, R.dimen.dimen_263dp, R.dimen.dimen_264dp, R.dimen.dimen_265dp, R.dimen.dimen_266dp,
            R.dimen.dimen_267dp, R.dimen.dimen_268dp, R.dimen.dimen_269dp, R.dimen.dimen_270dp, R.dimen.dimen_271dp, R.dimen.dimen_272dp,
            R.dimen.dimen_273dp, R.dimen.dimen_274dp, R.dimen.dimen_275dp, R.dimen.dimen_276dp, R.dimen.dimen_277dp, R.dimen.dimen_278dp,
            R.dimen.dimen_279dp, R.dimen.dimen_280dp, R.dimen.dimen_281dp, R.dimen.dimen_282dp, R.dimen.dimen_283dp, R.dimen.dimen_284dp,
            R.dimen.dimen_285dp, R.dimen.dimen_286dp, R.dimen.dimen_287dp, R.dimen.dimen_288dp, R.dimen.dimen_289dp, R.dimen.dimen_290dp,
            R.dimen.dimen_291dp, R.dimen.dimen_292dp, R.dimen.dimen_293dp, R.dimen.dimen_294dp, R.dimen.dimen_295dp, R.dimen.dimen_296dp,
            R.dimen.dimen_297dp, R.dimen.dimen_298dp, R.dimen.dimen_299dp, R.dimen.dimen_300dp, R.dimen.dimen_301dp, R.dimen.dimen_302dp,
            R.dimen.dimen_303dp, R.dimen.dimen_304dp, R.dimen.dimen_305dp, R.dimen.dimen_306dp, R.dimen.dimen_307dp, R.dimen.dimen_308dp,
            R.dimen.dimen_309dp, R.dimen.dimen_310dp, R.dimen.dimen_311dp, R.dimen.dimen_312dp, R.dimen.dimen_313dp, R.dimen.dimen_314dp,
            R.dimen.dimen_315dp, R.dimen.dimen_316dp, R.dimen.dimen_317dp, R.dimen.dimen_318dp, R.dimen.dimen_319dp, R.dimen.dimen_320dp,
            R.dimen.dimen_321dp, R.dimen.dimen_322dp, R.dimen.dimen_323dp, R.dimen.dimen_324dp, R.dimen.dimen_325dp, R.dimen.dimen_326dp,
            R.dimen.dimen_327dp, R.dimen.dimen_328dp, R.dimen.dimen_329dp, R.dimen.dimen_330dp, R.dimen.dimen_331dp, R.dimen.dimen_332dp,
            R.dimen.dimen_333dp, R.dimen.dimen_334dp, R.dimen.dimen_335dp, R.dimen.dimen_336dp, R.dimen.dimen_337dp, R.dimen.dimen_338dp,
            R.dimen.dimen_339dp, R.dimen.dimen_340dp, R.dimen.dimen_341dp, R.dimen.dimen_342dp, R.dimen.dimen_343dp, R.dimen.dimen_344dp,
            R.dimen.dimen_345dp, R.dimen.dimen_346dp, R.dimen.dimen_347dp, R.dimen.dimen_348dp, R.dimen.dimen_349dp, R.dimen.dimen_350dp,
            R.dimen.dimen_351dp, R.dimen.dimen_352dp, R.dimen.dimen_353dp, R.dimen.dimen_354dp, R.dimen.dimen_355dp, R.dimen.dimen_356dp,
            R.dimen.dimen_357dp, R.dimen.dimen_358dp, R.dimen.dimen_359dp, R.dimen.dimen_360dp, R.dimen.dimen_361dp, R.dimen.dimen_362dp,
            R.dimen.dimen_363dp, R.dimen.dimen_364dp, R.dimen.dimen_365dp, R.dimen.dimen_366dp, R.dimen.dimen_367dp, R.dimen.dimen_368dp,
            R.dimen.dimen_369dp, R.dimen.dimen_370dp, R.dimen.dimen_371dp, R.dimen.dimen_372dp, R.dimen.dimen_373dp, R.dimen.dimen_374dp,
            R.dimen.dimen_375dp, R.dimen.dimen_376dp, R.dimen.dimen_377dp, R.dimen.dimen_378dp, R.dimen.dimen_379dp, R.dimen.dimen_380dp,
            R.dimen.dimen_381dp, R.dimen.dimen_382dp, R.dimen.dimen_383dp, R.dimen.dimen_384dp, R.dimen.dimen_385dp, R.dimen.dimen_386dp,
            R.dimen.dimen_387dp, R.dimen.dimen_388dp, R.dimen.dimen_389dp, R.dimen.dimen_390dp, R.dimen.dimen_391dp, R.dimen.dimen_392dp,
            R.dimen.dimen_393dp, R.dimen.dimen_394dp, R.dimen.dimen_395dp, R.dimen.dimen_396dp, R.dimen.dimen_397dp, R.dimen.dimen_398dp,
            R.dimen.dimen_399dp, R.dimen.dimen_400dp, R.dimen.dimen_401dp, R.dimen.dimen_402dp, R.dimen.dimen_403dp, R.dimen.dimen_404dp,
            R.dimen.dimen_405dp, R.dimen.dimen_406dp, R.dimen.dimen_407dp, R.dimen.dimen_408dp, R.dimen.dimen_409dp, R.dimen.dimen_410dp,
            R.dimen.dimen_411dp, R.dimen.dimen_412dp, R.dimen.dimen_413dp, R.dimen.dimen_414dp, R.dimen.dimen_415dp, R.dimen.dimen_416dp,
            R.dimen.dimen_417dp, R.dimen.dimen_418dp, R.dimen.dimen_419dp, R.dimen.dimen_420dp, R.dimen.dimen_421dp, R.dimen.dimen_422dp,
            R.dimen.dimen_423dp, R.dimen.dimen_424dp, R.dimen.dimen_425dp, R.dimen.dimen_426dp, R.dimen.dimen_427dp, R.dimen.dimen_428dp,
            R.dimen.dimen_429dp, R.dimen.dimen_430dp, R.dimen.dimen_431dp, R.dimen.dimen_432dp, R.dimen.dimen_433dp, R.dimen.dimen_434dp,
            R.dimen.dimen_435dp, R.dimen.dimen_436dp, R.dimen.dimen_437dp, R.dimen.dimen_438dp, R.dimen.dimen_439dp, R.dimen.dimen_440dp,
            R.dimen.dimen_441dp, R.dimen.dimen_442dp, R.dimen.dimen_443dp, R.dimen.dimen_444dp, R.dimen.dimen_445dp, R.dimen.dimen_446dp,
            R.dimen.dimen_447dp, R.dimen.dimen_448dp, R.dimen.dimen_449dp, R.dimen.dimen_450dp, R.dimen.dimen_451dp, R.dimen.dimen_452dp,
            R.dimen.dimen_453dp, R.dimen.dimen_454dp, R.dimen.dimen_455dp, R.dimen.dimen_456dp, R.dimen.dimen_457dp, R.dimen.dimen_458dp,
            R.dimen.dimen_459dp, R.dimen.dimen_460dp, R.dimen.dimen_461dp, R.dimen.dimen_462dp, R.dimen.dimen_463dp, R.dimen.dimen_464dp,
            R.dimen.dimen_465dp, R.dimen.dimen_466dp, R.dimen.dimen_467dp, R.dimen.dimen_468dp, R.dimen.dimen_469dp, R.dimen.dimen_470dp,
            R.dimen.dimen_471dp, R.dimen.dimen_472dp, R.dimen.dimen_473dp, R.dimen.dimen_474dp, R.dimen.dimen_475dp, R.dimen.dimen_476dp,
            R.dimen.dimen_477dp, R.dimen.dimen_478dp, R.dimen.dimen_479dp, R.dimen.dimen_480dp, R.dimen.dimen_481dp, R.dimen.dimen_482dp,
            R.dimen.dimen_483dp, R.dimen.dimen_484dp, R.dimen.dimen_485dp, R.dimen.dimen_486dp, R.dimen.dimen_487dp, R.dimen.dimen_488dp,
            R.dimen.dimen_489dp, R.dimen.dimen_490dp, R.dimen.dimen_491dp, R.dimen.dimen_492dp, R.dimen.dimen_493dp, R.dimen.dimen_494dp,
            R.dimen.dimen_495dp, R.dimen.dimen_496dp, R.dimen.dimen_497dp, R.dimen.dimen_498dp, R.dimen.dimen_499dp, R.dimen.dimen_500dp,
            R.dimen.dimen_501dp, R.dimen.dimen_502dp, R.dimen.dimen_503dp, R.dimen.dimen_504dp, R.dimen.dimen_505dp, R.dimen.dimen_506dp,
            R.dimen.dimen_507dp, R.dimen.dimen_508dp, R.dimen.dimen_509dp, R.dimen.dimen_510dp, R.dimen.dimen_511dp, R.dimen.dimen_512dp,
            R.dimen.dimen_513dp, R.dimen.dimen_514dp, R.dimen.dimen_515dp, R.dimen.dimen_516dp, R.dimen.dimen_517dp, R.dimen.dimen_518dp,
            R.dimen.dimen_519dp, R.dimen.dimen_520dp, R.dimen.dimen_521dp, R.dimen.dimen_522dp, R.dimen.dimen_523dp, R.dimen.dimen_524dp,
            R.dimen.dimen_525dp, R.dimen.dimen_526dp, R.dimen.dimen_527dp, R.dimen.dimen_528dp, R.dimen.dimen_529dp, R.dimen.dimen_530dp,
            R.dimen.dimen_531dp, R.dimen.dimen_532dp, R.dimen.dimen_533dp, R.dimen.dimen_534dp, R.dimen.dimen_535dp, R.dimen.dimen_536dp,
            R.dimen.dimen_537dp, R.dimen.dimen_538dp, R.dimen.dimen_539dp, R.dimen.dimen_540dp, R.dimen.dimen_541dp, R.dimen.dimen_542dp,
            R.dimen.dimen_543dp, R.dimen.dimen_544dp, R.dimen.dimen_545dp, R.dimen.dimen_546dp, R.dimen.dimen_547dp, R.dimen.dimen_548dp,
            R.dimen.dimen_549dp, R.dimen.dimen_550dp, R.dimen.dimen_551dp, R.dimen.dimen_552dp, R.dimen.dimen_553dp, R.dimen.dimen_554dp,
            R.dimen.dimen_555dp, R.dimen.dimen_556dp, R.dimen.dimen_557dp, R.dimen.dimen_558dp, R.dimen.dimen_559dp, R.dimen.dimen_560dp,
            R.dimen.dimen_561dp, R.dimen.dimen_562dp, R.dimen.dimen_563dp, R.dimen.dimen_564dp, R.dimen.dimen_565dp, R.dimen.dimen_566dp,
            R.dimen.dimen_567dp, R.dimen.dimen_568dp, R.dimen.dimen_569dp, R.dimen.dimen_570dp, R.dimen.dimen_571dp, R.dimen.dimen_572dp,
            R.dimen.dimen_573dp, R.dimen.dimen_574dp, R.dimen.dimen_575dp, R.dimen.dimen_576dp, R.dimen.dimen_577dp, R.dimen.dimen_578dp,
            R.dimen.dimen_579dp, R.dimen.dimen_580dp, R.dimen.dimen_581dp, R.dimen.dimen_582dp, R.dimen.dimen_583dp, R.dimen.dimen_584dp,
            R.dimen.dimen_585dp, R.dimen.dimen_586dp, R.dimen.dimen_587dp, R.dimen.dimen_588dp, R.dimen.dimen_589dp, R.dimen.dimen_590dp,
            R.dimen.dimen_591dp, R.dimen.dimen_592dp, R.dimen.dimen_593dp, R.dimen.dimen_594dp, R.dimen.dimen_595dp, R.dimen.dimen_596dp,
            R.dimen.dimen_597dp, R.dimen.dimen_598dp, R.dimen.dimen_599dp, R.dimen.dimen_600dp, R.dimen.dimen_601dp, R.dimen.dimen_602dp,
            R.dimen.dimen_603dp, R.dimen.dimen_604dp, R.dimen.dimen_605dp, R.dimen.dimen_606dp, R.dimen.dimen_607dp, R.dimen.dimen_608dp,
            R.dimen.dimen_609dp, R.dimen.dimen_610dp, R.dimen.dimen_611dp, R.dimen.dimen_612dp, R.dimen.dimen_613dp, R.dimen.dimen_614dp,
            R.dimen.dimen_615dp, R.dimen.dimen_616dp, R.dimen.dimen_617dp, R.dimen.dimen_618dp, R.dimen.dimen_619dp, R.dimen.dimen_620dp,
            R.dimen.dimen_621dp, R.dimen.dimen_622dp, R.dimen.dimen_623dp, R.dimen.dimen_624dp, R.dimen.dimen_625dp, R.dimen.dimen_626dp,
            R.dimen.dimen_627dp, R.dimen.dimen_628dp, R.dimen.dimen_629dp, R.dimen.dimen_630dp, R.dimen.dimen_631dp, R.dimen.dimen_632dp,
            R.dimen.dimen_633dp, R.dimen.dimen_634dp, R.dimen.dimen_635dp, R.dimen.dimen_636dp, R.dimen.dimen_637dp, R.dimen.dimen_638dp,
            R.dimen.dimen_639dp, R.dimen.dimen_640dp, R.dimen.dimen_641dp, R.dimen.dimen_642dp, R.dimen.dimen_643dp, R.dimen.dimen_644dp,
            R.dimen.dimen_645dp, R.dimen.dimen_646dp, R.dimen.dimen_647dp, R.dimen.dimen_648dp, R.dimen.dimen_649dp, R.dimen.dimen_650dp,
            R.dimen.dimen_651dp, R.dimen.dimen_652dp, R.dimen.dimen_653dp, R.dimen.dimen_654dp, R.dimen.dimen_655dp, R.dimen.dimen_656dp,
            R.dimen.dimen_657dp, R.dimen.dimen_658dp, R.dimen.dimen_659dp, R.dimen.dimen_660dp)
    }

    // Looks up the dimen resource at position dp - 1; 0 when out of range.
    fun get(dp: Int): Int {
        // This shifts the one-based input to a zero-based position. For example, dp = 1 gives
        // index 0, which is dimen_1dp, and dp = 660 gives index 659, the last entry. For dp = 0
        // the index is -1, and any negative dp gives a more negative index. If dp is
        // Int.MIN_VALUE, the subtraction wraps around to Int.MAX_VALUE, which is still outside the
        // list, so that input also ends up as 0.
        val index = dp - 1
        // The range check runs before indexing, so an out-of-range dp never throws
        // IndexOutOfBoundsException and returns 0 instead. For example, 661 gives index 660, which
        // is not below size, so the result is 0. Zero works as the "none" marker because Android
        // never assigns 0 as a valid resource ID. Callers must check for 0 before passing the
        // result to any Resources method.
        return if (index in 0 until dimens.size) dimens[index] else 0
    }

    // Falls back to the raw dp value when no resource is found.
    fun getDimenValue(dp: Int, resources: Resources): Float {
        // The lookup goes through get, so this method shares get's range rule and its 0 sentinel.
        // Any change to how get handles positions or out-of-range values changes which branch runs
        // below.
        val dimenId = get(dp)
        // For an in-range dp, getDimension reads the resource and returns it as a float in pixels,
        // scaled by the display metrics of the Resources passed in. The result can therefore
        // differ from dp, and it can differ between Resources built for different screens. When
        // dimenId is 0, the input is returned as a float with no scaling applied. So dp = 700
        // gives 700f, dp = 0 gives 0f, and dp = -5 gives -5f, no matter which Resources object is
        // passed.
        return if (dimenId == 0) dp.toFloat() else resources.getDimension(dimenId)
    }
}
