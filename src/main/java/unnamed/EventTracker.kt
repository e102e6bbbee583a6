package unnamed

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.quaronia.finevideo.AppContext
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * 埋点统一管理类
 */
object EventTracker {
  @JvmField val SENSORS_KEY_1: String? = null
  @JvmField val TAG = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_2 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_3 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_4 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_5 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_6 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_7 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_8 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_9 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_10 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_11 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_12 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_13 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_14 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_15 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_16 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_17 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_18 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_19 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_20 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_21 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_22 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_23 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_24 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_25 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_26 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_27 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_28 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_29 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_30 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_31 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_32 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_33 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_34 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_35 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_36 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_37 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_38 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_39 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_40 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_41 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_42 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_43 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_44 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_45 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_46 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_47 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_48 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_49 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_50 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_51 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_52 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_53 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_54 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_55 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_56 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_57 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_58 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_59 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_60 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_61 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_62 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_63 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_64 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_65 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_66 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_67 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_68 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_69 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_70 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_71 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_72 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_73 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_74 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_75 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_76 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_77 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_78 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_79 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_80 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_81 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_82 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_83 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_84 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_85 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_86 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_87 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_88 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_89 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_90 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_91 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_92 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_93 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_94 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_95 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_96 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_97 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_98 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_99 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_100 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_101 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_102 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_103 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_104 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_105 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_106 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_107 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_108 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_109 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_110 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_111 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_112 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_113 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_114 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_115 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_116 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_117 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_118 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_119 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_120 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_121 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_122 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_123 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_124 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_125 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_126 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_127 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_128 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_129 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_130 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_131 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_132 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_133 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_134 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_135 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_136 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_137 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_138 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_139 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_140 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_141 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_142 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_143 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_144 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_145 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_146 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_147 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_148 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_149 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_150 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_151 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_152 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_153 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_154 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_155 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_156 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_157 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_158 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_159 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_160 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_161 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_162 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_163 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_164 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_165 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_166 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_167 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_168 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_169 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_170 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_171 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_172 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_173 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_174 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_175 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_176 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_177 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_178 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_179 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_180 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_181 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_182 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_183 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_184 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_185 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_186 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_187 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_188 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_189 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_190 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_191 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_192 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_193 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_194 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_195 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_196 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_197 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_198 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_199 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_200 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_201 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_202 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_203 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_204 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_205 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_206 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_207 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_208 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_209 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_210 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_211 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_212 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_213 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_214 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_215 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_216 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_217 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_218 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_219 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_220 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_221 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_222 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_223 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_224 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_225 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_226 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_227 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_228 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_229 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_230 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_231 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_232 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_233 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_234 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_235 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_236 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_237 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_238 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_239 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_240 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_241 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_242 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_243 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_244 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_245 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_246 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_247 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_248 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_249 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_250 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_251 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_252 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_253 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_254 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_255 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_256 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_257 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_258 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_259 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_260 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_261 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_262 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_263 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_264 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_265 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_266 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_267 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_268 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_269 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_270 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_271 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_272 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_273 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_274 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_275 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_276 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_277 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_278 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_279 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_280 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_281 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_282 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_283 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_284 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_285 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_286 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_287 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_288 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_289 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_290 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_291 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_292 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_293 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_294 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_295 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_296 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_297 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_298 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_299 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_300 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_301 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_302 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_303 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_304 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_305 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_306 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_307 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_308 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_309 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_310 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_311 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_312 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_313 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_314 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_315 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_316 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_317 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_318 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_319 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_320 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_321 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_322 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_323 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_324 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_325 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_326 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_327 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_328 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_329 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_330 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_331 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_332 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_333 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_334 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_335 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_336 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_337 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_338 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_339 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_340 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_341 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_342 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_343 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_344 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_345 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_346 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_347 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_348 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_349 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_350 = StringDecoder.decode("", "")
  @JvmField val DEFAULT_VALUE = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_351 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_352 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_353 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_354 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_355 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_356 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_357 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_358 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_359 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_360 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_361 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_362 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_363 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_364 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_365 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_366 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_367 = StringDecoder.decode("", "")
  @JvmField val SENSORS_KEY_368 = StringDecoder.decode("", "")

  fun trackTemplateSelect(
    showPos: Int, name: String?, categoryIndex: Int,
    duration: Int = 0, videoId: String? = null
  ) {
    try {
      val mName = name ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateType, showPos)
      json.put(EventProperties.categoryName, mName)
      json.put(EventProperties.categoryIndex, categoryIndex)
      if (duration > 0) {
        json.put(EventProperties.duration, duration)
      }
      if (videoId != null) {
        json.put(EventProperties.pageTitle, videoId)
      }
      track2(AnalyticsEvents.topCategory, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackEvent(
    userName: String?, pageType: String?, itemId: String?, position: Int, categoryId: Int,
    cateType: Int, operationType: Int, adVideoId: String? = null
  ) {
    var userName = userName
    if (userName == null) {
      userName = ""
    }
    val mPageType = pageType ?: StringDecoder.decode("", "")
    try {
      val json = JSONObject()
      json.put(EventProperties.templateId, userName)
      json.put(EventProperties.templateName, mPageType)
      json.put(EventProperties.categoryName, itemId)
      json.put(EventProperties.templateType, position)
      json.put(EventProperties.templateIndex, categoryId)
      json.put(EventProperties.templateLockType, cateType)
      json.put(EventProperties.templateSource, operationType)
      if (!TextUtils.isEmpty(adVideoId)) {
        json.put(EventProperties.pageTitle, adVideoId)
      }
      track2(AnalyticsEvents.templateSlide, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackPageEnter(
    from: String?, fromPageId: String, toPageId: String, explorUserId: String?,
    explorCategoryId: Int, explorItemId: String?, contentId: String?, addType: Int,
    adTailorEventType: Int = -1, isAdPph: Boolean = false
  ) {
    var explorUserId = explorUserId
    var explorItemId = explorItemId
    var contentId = contentId
    if (explorUserId == null) {
      explorUserId = ""
    }
    if (explorItemId == null) {
      explorItemId = ""
    }
    if (contentId == null) {
      contentId = ""
    }
    try {
      val json = JSONObject()
      if (!TextUtils.isEmpty(from)) {
        json.put(EventProperties.pageTitle, from)
      }
      json.put(EventProperties.fromPageId, fromPageId)
      json.put(EventProperties.toPageId, toPageId)
      json.put(EventProperties.templateId, explorUserId)
      json.put(EventProperties.templateType, explorCategoryId)
      json.put(EventProperties.templateName, explorItemId)
      json.put(EventProperties.categoryName, contentId)
      json.put(EventProperties.addType, addType)
      json.put(EventProperties.isAdPph, isAdPph)
      json.put(EventProperties.hasUserId, !TextUtils.isEmpty(UserVipManager.getUserId()))
      if (adTailorEventType != -1) {
        json.put(EventProperties.isWaterMask, adTailorEventType)
      }
      track2(StringDecoder.decode("", ""), json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackPurchaseClick(position: Int, goodsId: Int, userNameId: String? = null) {
    val content = PreferenceHelper.getBoolean(StringDecoder.decode("", ""), true)
    try {
      val json = JSONObject()
      json.put(EventProperties.clickPosition, position)
      json.put(EventProperties.goodsId, goodsId)
      json.put(EventProperties.isFirstLogin, content)
      if (goodsId == 14 && !TextUtils.isEmpty(userNameId)) {
        json.put(EventProperties.userId, userNameId)
      }
      track2(AnalyticsEvents.login, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackBannerEvent(
    bannerId: Int,
    bannerLocalId: Int,
    isFirstOpen: Boolean,
    goodsId: Int,
    user: String? = null,
    adTailorEventType: String? = null
  ) {
    var mUserNameId: String? = user
    if (mUserNameId == null) {
      mUserNameId = ""
    }
    try {
      val json = JSONObject()
      json.put(EventProperties.pointId, bannerId)
      json.put(EventProperties.pointLocalId, bannerLocalId)
      json.put(EventProperties.isFirstOpen, isFirstOpen)
      json.put(EventProperties.pointGoodsId, goodsId)
      if (!TextUtils.isEmpty(mUserNameId)) {
        json.put(EventProperties.templateName, mUserNameId)
      }
      if (!TextUtils.isEmpty(adTailorEventType)) {
        json.put(EventProperties.templateId, adTailorEventType)
      }
      track2(AnalyticsEvents.buyPoint, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackMaterialEvent(
    templateId: String?, templateType: Int, templateName: String?, categoryIndex: Int,
    categoryName: String?, templateIndex: Int, changePagerTime: Int, isTemplateMulti: Boolean, templateActionSource: Long,
    adTailorEventType: String? = null
  ) {
    try {
      val mUserNameId = templateId ?: ""
      val position = templateName ?: ""
      val mCategoryName = categoryName ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateId, mUserNameId)
      json.put(EventProperties.templateType, templateType)
      json.put(EventProperties.templateName, position)
      json.put(EventProperties.templateLockType, categoryIndex)
      json.put(EventProperties.categoryName, mCategoryName)
      json.put(EventProperties.templateIndex, templateIndex)
      json.put(StringDecoder.decode("", ""), isTemplateMulti)
      json.put(StringDecoder.decode("", ""), templateActionSource)
      if (changePagerTime >= 0) {
        json.put(EventProperties.templateSource, changePagerTime)
      }
      if (!TextUtils.isEmpty(adTailorEventType)) {
        json.put(EventProperties.pageTitle, adTailorEventType)
      }
      track2(AnalyticsEvents.templateDownload, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplateListShow(
    showPos: Int,
    name: String?,
    categoryIndex: Int,
    videoId: String? = null
  ) {
    try {
      val mName = name ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateType, showPos)
      json.put(EventProperties.categoryName, mName)
      json.put(EventProperties.categoryIndex, categoryIndex)
      if (videoId != null) {
        json.put(EventProperties.pageTitle, videoId)
      }
      track2(AnalyticsEvents.chooseCategory, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackSwitchToggle(isOpen: Boolean) {
    try {
      val json = JSONObject()
      json.put(StringDecoder.decode("", ""), isOpen)
      track2(AnalyticsEvents.newPush, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackEditAction(
    miniActionName: String?,
    position: Int,
    categoryName: String?,
    videoSob: Int,
    time: Int,
    renderType: Int = -1
  ) {
    try {
      val mMiniActionName = miniActionName ?: ""
      val mCategoryName = categoryName ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateId, mMiniActionName)
      json.put(EventProperties.templateType, position)
      json.put(EventProperties.templateName, mCategoryName)
      json.put(EventProperties.templateLockType, time)
      if (videoSob >= 0) {
        json.put(EventProperties.templateSource, videoSob)
      }
      if (renderType >= 0) {
        json.put(EventProperties.tryType, renderType)
      }
      track2(AnalyticsEvents.templateBrowse, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackDeviceInfo() {
    try {
      val json = JSONObject()
      json.put(EventProperties.notificationEnabled, NotificationUtils.isNotificationEnabled(AppContext.getInstance()))
      json.put(EventProperties.showPaywall, UserVipManager.shouldShowPaywall())
      track2(AnalyticsEvents.pushSwitch, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplateExport(
    pageType: String?,
    templateId: String?,
    templateType: Int,
    templateName: String?,
    isFirstVideo: Boolean,
    hasWatermark: Boolean,
    categoryIndex: Int?,
    exportCount: Int = 0,
    exportVipGoodsId: Int = -1
  ) {
    try {
      val mPageType = pageType ?: ""
      val mTemplateId = templateId ?: ""
      val mTemplateName = templateName ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateId, mTemplateId)
      json.put(EventProperties.pageTitle, mPageType)
      json.put(EventProperties.templateType, templateType)
      json.put(EventProperties.templateName, mTemplateName)
      json.put(EventProperties.isFirstExport, isFirstVideo)
      json.put(EventProperties.isWaterMask, hasWatermark)
      json.put(EventProperties.exportQuality, exportCount)
      if (categoryIndex != null) {
        json.put(EventProperties.templateLockType, categoryIndex.toInt())
      }
      if (exportVipGoodsId >= 0) {
        json.put(EventProperties.tryType, exportVipGoodsId)
      }
      track2(AnalyticsEvents.exportTemplate, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  @Throws(JSONException::class)
  fun track2(value: String, json: JSONObject) {
    if (!json.has(EventProperties.pageTitle)) {
      json.put(EventProperties.pageTitle, AppUtils.getAppName())
    }
    SensorsDataAPI.sharedInstance().track(value, json)
  }

  fun trackPushEvent(title: String?, label: String?, id: Int?) {
    var title = title
    var label = label
    if (title == null) {
      title = ""
    }
    if (label == null) {
      label = ""
    }
    val foregroundState = if (GlobalActivityTracker.getAppInForeground()) 1 else 2
    try {
      val json = JSONObject()
      json.put(EventProperties.pushId, AppContext.getInstance().lastPushId())
      json.put(EventProperties.pushTitle, title)
      json.put(EventProperties.pushLabel, label)
      json.put(EventProperties.pushSource, id)
      json.put(EventProperties.appForegroundState, foregroundState)
      track2(AnalyticsEvents.pushClick, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackPushReceived(title: String?, label: String?, id: Int?) {
    var title = title
    var label = label
    if (title == null) {
      title = ""
    }
    if (label == null) {
      label = ""
    }
    val foregroundState = if (GlobalActivityTracker.getAppInForeground()) 1 else 2
    try {
      val json = JSONObject()
      json.put(EventProperties.pushId, AppContext.getInstance().lastPushId())
      json.put(EventProperties.pushTitle, title)
      json.put(EventProperties.pushLabel, label)
      json.put(EventProperties.pushSource, id)
      json.put(EventProperties.appForegroundState, foregroundState)
      track2(AnalyticsEvents.pushTouchup, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackPageShow(pageTitle: String, fromPageId: String, toPageId: String) {
    try {
      val json = JSONObject()
      json.put(EventProperties.pageTitle, pageTitle)
      json.put(EventProperties.fromPageId, fromPageId)
      json.put(EventProperties.toPageId, toPageId)
      track2(StringDecoder.decode("", ""), json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackCategoryEvent(pageType: String?, templateId: Int, adClickArea: String? = null, adTailorEventType: String? = null) {
    try {
      val json = JSONObject()
      json.put(EventProperties.dialogTitle, pageType)
      json.put(EventProperties.dialogType, templateId)
      if (!TextUtils.isEmpty(adClickArea)) {
        json.put(EventProperties.clickArea, adClickArea)
      }
      if (!TextUtils.isEmpty(adTailorEventType)) {
        json.put(EventProperties.templateName, adTailorEventType)
      }
      track2(AnalyticsEvents.buyProductDialog, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackPageView(
    templateId: String?, templateName: String?, categoryName: String?, templateType: Int, templateIndex: Int,
    templateLockType: Int, templateSource: Int, isTemplateSlide: Boolean = false
  ) {
    var id = templateId
    if (id == null) {
      id = ""
    }
    val name = templateName ?: StringDecoder.decode("", "")
    try {
      val json = JSONObject()
      json.put(EventProperties.templateId, id)
      json.put(EventProperties.templateName, name)
      json.put(EventProperties.categoryName, categoryName)
      json.put(EventProperties.templateType, templateType)
      json.put(EventProperties.templateIndex, templateIndex)
      json.put(EventProperties.templateLockType, templateLockType)
      json.put(EventProperties.templateSource, templateSource)
      json.put(EventProperties.isTemplateSlide, isTemplateSlide)
      track2(AnalyticsEvents.templateClick, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplateAction(
    templateId: String?, templateType: Int, templateName: String?, isMusicChanged: Boolean, effectName: String?,
    effectIndex: Int, isEffectChanged: Boolean, musicName: String?, musicIndex: Int,
    templateLockType: Int, categoryName: String?, templateIndex: Int
  ) {
    try {
      var id = templateId ?: ""
      var name = templateName ?: ""
      val category = categoryName ?: ""
      var effect = effectName ?: ""
      val music = musicName ?: ""

      val json = JSONObject()
      json.put(EventProperties.templateId, id)
      json.put(EventProperties.templateType, templateType)
      json.put(EventProperties.templateName, name)
      json.put(EventProperties.isMusicChanged, isMusicChanged)
      json.put(EventProperties.effectName, effect)
      json.put(EventProperties.effectIndex, effectIndex)
      json.put(EventProperties.isEffectChanged, isEffectChanged)
      json.put(EventProperties.musicName, music)
      json.put(EventProperties.musicIndex, musicIndex)
      json.put(EventProperties.templateLockType, templateLockType)
      json.put(EventProperties.categoryName, category)
      json.put(EventProperties.templateIndex, templateIndex)
      track2(AnalyticsEvents.opusMakeEdit, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplateDetail(
    templateId: String?,
    templateType: Int?,
    templateName: String?,
    picNums: Int?,
    textNums: Int?,
    videoNums: Int?,
    alignEditCount: Int?,
    colorEditCount: Int?,
    fontEditCount: Int?,
    templateLockType: Int?,
    categoryName: String?,
    templateIndex: Int?,
    templateSource: Int?,
    isTemplateMulti: Boolean = false,
    isUseMulti: Boolean = false,
    isUserPreview: Boolean = false,
    previewTime: Int = 0,
    changePagerTime: Int = 0
  ) {
    val mTemplateId = templateId ?: ""
    val mTemplateName = templateName ?: ""
    val mCategoryName = categoryName ?: ""
    try {
      val json = JSONObject()
      json.put(EventProperties.templateId, mTemplateId)
      json.put(EventProperties.templateType, templateType)
      json.put(EventProperties.templateName, mTemplateName)
      json.put(EventProperties.picNums, picNums)
      json.put(EventProperties.textNums, textNums)
      json.put(EventProperties.videoNums, videoNums)
      json.put(EventProperties.alignEditCount, alignEditCount)
      json.put(EventProperties.colorEditCount, colorEditCount)
      json.put(EventProperties.fontEditCount, fontEditCount)
      json.put(EventProperties.templateLockType, templateLockType)
      json.put(EventProperties.templateIndex, templateIndex)
      json.put(EventProperties.categoryName, mCategoryName)
      json.put(EventProperties.templateSource, templateSource)
      json.put(EventProperties.isTemplateMulti, isTemplateMulti)
      json.put(EventProperties.isUseMulti, isUseMulti)
      json.put(EventProperties.isUserPreview, isUserPreview)
      json.put(EventProperties.previewTime, previewTime)
      json.put(EventProperties.changePagerTime, changePagerTime)
      track2(AnalyticsEvents.templateDetail, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackVideoExport(
    pageType: Boolean,
    id: String?,
    saveType: Int,
    cateType: String?,
    cateTypeIndex: Int,
    categoryIndex: String?,
    imageCount: Int,
    videoMaterialCount: Int = -1,
    imageMaterialCount: Int = -1
  ) {
    try {
      val mWatermarksApi = id ?: ""
      val mImage = cateType ?: ""
      val mImagePath = categoryIndex ?: ""
      val json = JSONObject()
      json.put(EventProperties.uploadResult, pageType)
      json.put(EventProperties.templateId, mWatermarksApi)
      json.put(EventProperties.templateType, saveType)
      json.put(EventProperties.templateName, mImage)
      json.put(EventProperties.templateLockType, cateTypeIndex)
      json.put(EventProperties.categoryName, mImagePath)
      json.put(EventProperties.templateIndex, imageCount)
      json.put(EventProperties.videoMaterialCount, videoMaterialCount)
      json.put(EventProperties.imageMaterialCount, imageMaterialCount)
      track2(AnalyticsEvents.opusUpload, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackUserAction(miniActionName: String?, action: Int, dateTime: Int) {
    try {
      val mMiniActionName = miniActionName ?: ""
      val json = JSONObject()
      json.put(EventProperties.musicName, mMiniActionName)
      json.put(EventProperties.musicIndex, action)
      json.put(EventProperties.templateType, dateTime)
      track2(AnalyticsEvents.musicReplace, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackExportStats(
    templateId: String?,
    templateName: String?,
    category: Int,
    categoryName: String?,
    categoryId: Int,
    source: String?,
    viewNum: Int,
    exportTime: Int,
    isFullVersion: Boolean,
    videoNumber: Int = -1
  ) {
    try {
      val mUserNameId = templateId ?: ""
      val position = categoryName ?: ""
      val mWatermarksApi = templateName ?: ""
      val itemId = source ?: ""

      val json = JSONObject()
      json.put(EventProperties.templateId, mWatermarksApi)
      json.put(EventProperties.templateType, category)
      json.put(EventProperties.templateName, position)
      json.put(EventProperties.toPageId, mUserNameId)
      json.put(EventProperties.templateLockType, categoryId)
      json.put(EventProperties.categoryName, itemId)
      json.put(EventProperties.templateIndex, viewNum)
      if (exportTime >= 0) {
        json.put(EventProperties.templateSource, exportTime)
      }
      json.put(EventProperties.isFullVersion, isFullVersion)
      if (videoNumber >= 0) {
        json.put(EventProperties.tryType, videoNumber)
      }
      track2(AnalyticsEvents.startMake, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackFontSelect(
    templateType: Int?,
    fontName: String?,
    fontIndex: Int,
    fontColor: String?,
    bgColor: String? = null
  ) {
    val mFontName = fontName ?: ""
    try {
      val mFontColor = fontColor ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateName, templateType)
      json.put(StringDecoder.decode("", ""), mFontName)
      json.put(StringDecoder.decode("", ""), fontIndex)
      json.put(StringDecoder.decode("", ""), mFontColor)
      if (!TextUtils.isEmpty(bgColor)) {
        json.put(StringDecoder.decode("", ""), bgColor)
      }
      track2(AnalyticsEvents.fontChoose, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackPageOpen(pageType: Int, materialId: String, materialCategory: String) {
    try {
      val json = JSONObject()
      json.put(StringDecoder.decode("", ""), pageType)
      json.put(StringDecoder.decode("", ""), materialId)
      json.put(StringDecoder.decode("", ""), materialCategory)
      track2(AnalyticsEvents.materialBrowse, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackVideoEffect(
    templateId: String?,
    exchangeType: Int,
    sourceType: Int,
    cutMusic: Boolean,
    musicTime: Int,
    videoClipTime: Int,
    imageMusicTime: Int,
    imageVideoClipTime: Int,
    dateTime: String,
    switchAspect: Int,
    use_over_play: Boolean,
    picture_quality_status: Int
  ) {
    val mTemplateId = templateId ?: ""
    try {
      val json = JSONObject()
      json.put(EventProperties.pageTitle, mTemplateId)
      json.put(StringDecoder.decode("", ""), exchangeType)
      json.put(StringDecoder.decode("", ""), sourceType)
      json.put(StringDecoder.decode("", ""), cutMusic)
      json.put(StringDecoder.decode("", ""), imageMusicTime)
      json.put(EventProperties.videoNums, musicTime)
      json.put(EventProperties.picNums, videoClipTime)
      json.put(StringDecoder.decode("", ""), imageVideoClipTime)
      json.put(StringDecoder.decode("", ""), dateTime)
      json.put(EventProperties.switchAspect, switchAspect)
      json.put(StringDecoder.decode("", ""), use_over_play)
      json.put(StringDecoder.decode("", ""), picture_quality_status)
      track2(StringDecoder.decode("", ""), json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun registerChannel(channel: String) {
    try {
      val json = JSONObject()
      json.put(StringDecoder.decode("", ""), channel)
      SensorsDataAPI.sharedInstance().registerSuperProperties(json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun initAnalytics(application: Application) {
    try {
      // 注册通用属性
      val adsId = AdStateManager.getAdsId(application)
      val channel = DeviceInfo3.getChannelName()
      trackLoginEvent(adsId, channel)
      val commonProps = JSONObject()
      commonProps.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
      commonProps.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
      commonProps.put(StringDecoder.decode("", ""), adsId)
      commonProps.put(StringDecoder.decode("", ""), adsId)
      commonProps.put(StringDecoder.decode("", ""), channel)
      commonProps.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
      commonProps.put(StringDecoder.decode("", ""), AdStateManager.getAdsState())
      SensorsDataAPI.sharedInstance().registerSuperProperties(commonProps)
      Logger2.d(TAG, StringDecoder.decode("", ""))
    } catch (e: Exception) {
      Logger2.e(TAG, StringDecoder.decode("", "") + e)
    }
  }

  fun trackCategoryClick(
    userNameId: String?,
    types: Int,
    artists: String?,
    id: Int
  ) {
    try {
      val mUserNameId = userNameId ?: ""
      val mArtists = artists ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateId, mUserNameId)
      json.put(EventProperties.templateType, types)
      json.put(EventProperties.templateName, mArtists)
      json.put(EventProperties.clickIndex, id)
      track2(AnalyticsEvents.opusDelete, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackSource(pageSource: String?, override: String? = null) {
    try {
      val json = JSONObject()
      if (!TextUtils.isEmpty(pageSource)) {
        json.put(EventProperties.pageSource, pageSource)
      }
      if (!TextUtils.isEmpty(override)) {
        json.put(EventProperties.pageTitle, override)
      }
      track2(AnalyticsEvents.videoExposure, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplateUse2(
    itemClickId: String?,
    renderType: Int,
    itemClickName: String?,
    itemId: Int,
    tag: String?,
    category: Int,
    position: Int,
    imageDetail: Boolean,
    videoMaterialCount: Int = -1,
    imageMaterialCount: Int = -1,
    operationType: String? = null,
    tabIndex: Int = -1
  ) {
    var itemClickId = itemClickId
    var itemClickName = itemClickName
    var tag = tag
    var operationType = operationType
    if (itemClickId == null) {
      itemClickId = ""
    }
    if (itemClickName == null) {
      itemClickName = ""
    }
    if (tag == null) {
      tag = ""
    }
    if (operationType == null) {
      operationType = ""
    }
    try {
      val json = JSONObject()
      json.put(EventProperties.templateType, renderType)
      json.put(EventProperties.templateName, itemClickName)
      json.put(EventProperties.toPageId, itemClickId)
      json.put(EventProperties.templateLockType, itemId)
      json.put(EventProperties.categoryName, tag)
      json.put(EventProperties.templateIndex, category)
      if (position >= 0) {
        json.put(EventProperties.templateSource, position)
      }
      json.put(EventProperties.isFullVersion, imageDetail)
      json.put(EventProperties.operationType, operationType)
      if (videoMaterialCount >= 0) {
        json.put(EventProperties.tryType, videoMaterialCount)
      }
      if (tabIndex >= 0) {
        json.put(EventProperties.tabIndex, tabIndex)
      }
      if (imageMaterialCount >= 0) {
        json.put(EventProperties.materialIndex, imageMaterialCount)
      }
      track2(AnalyticsEvents.makeNext, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplatePreview(
    templateId: String?,
    templateType: Int,
    templateName: String?,
    categoryName: String?,
    templateSource: Int? = -1,
    pageTitle: String,
    templateLockType: Int,
    tryType: Int = -1
  ) {
    val mTemplateId = templateId ?: ""
    try {
      val mTemplateName = templateName ?: ""
      val mCategoryName = categoryName ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateId, mTemplateId)
      json.put(EventProperties.templateType, templateType)
      json.put(EventProperties.templateName, mTemplateName)
      json.put(EventProperties.categoryName, mCategoryName)
      json.put(EventProperties.templateSource, templateSource)
      json.put(EventProperties.templateLockType, templateLockType)
      json.put(EventProperties.pageTitle, pageTitle)
      if (tryType >= 0) {
        json.put(EventProperties.tryType, tryType)
      }
      track2(AnalyticsEvents.editTemplate, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplateClick(
    templateId: String?,
    templateType: Int,
    templateName: String?,
    templateSource: Int?
  ) {
    try {
      val mTemplateId = templateId ?: ""
      val mTemplateName = templateName ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateId, mTemplateId)
      json.put(EventProperties.templateName, mTemplateName)
      json.put(EventProperties.templateType, templateType)
      json.put(EventProperties.templateSource, templateSource)
      track2(AnalyticsEvents.againMake, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  /** A feed ad slot's state: loaded or failed (shown 0, requested 1), or shown (1, -1). */
  fun trackVideoEdit(adType: Int, adUnitId: String, adId: String, shown: Int, requested: Int) {
    try {
      val json = JSONObject().put("ad_type", adType).put("ad_unit_id", adUnitId).put("ad_id", adId)
      json.put("ad_shown", shown).put("ad_requested", requested)
      track2(AnalyticsEvents.sceneAdRequest, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  /** A plain picture ad of a feed shown. */
  fun trackCommonAction(adType: Int, picUrl: String, adId: String) {
    try {
      track2(AnalyticsEvents.sceneAdShow, JSONObject().put("ad_type", adType).put("ad_pic", picUrl).put("ad_id", adId))
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackCommonEvent(type: Int, videoId: String, cateType: String) {
    try {
      val json = JSONObject()
      json.put(StringDecoder.decode("", ""), type)
      json.put(StringDecoder.decode("", ""), videoId)
      json.put(StringDecoder.decode("", ""), cateType)
      track2(AnalyticsEvents.sceneAdClick, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplateShare(
    itemId: String?,
    renderType: String?,
    itemType: String?,
    categoryName: Int,
    dueDate: Int,
    shareChannel: Int,
    categoryId: Int,
    adTailorEventType: String? = null
  ) {
    try {
      val mItemId = itemId ?: ""
      val mRenderType = renderType ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateId, mItemId)
      json.put(EventProperties.templateName, mRenderType)
      json.put(EventProperties.categoryName, itemType)
      json.put(EventProperties.templateType, categoryName)
      json.put(EventProperties.templateIndex, dueDate)
      json.put(EventProperties.templateLockType, shareChannel)
      json.put(EventProperties.templateSource, categoryId)
      if (!TextUtils.isEmpty(adTailorEventType)) {
        json.put(EventProperties.pageTitle, adTailorEventType)
      }
      track2(AnalyticsEvents.templateClick, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackPageEvent(operationType: Int, orderResult: String?) {
    try {
      val json = JSONObject()
      json.put(StringDecoder.decode("", ""), operationType)
      if (orderResult != null) {
        json.put(StringDecoder.decode("", ""), orderResult)
      }
      track2(StringDecoder.decode("", ""), json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackBannerShow(
    pageTitle: String?,
    bannerName: String?,
    bannerIndex: Int,
    bannerType: Int,
    bannerUrl: String?,
    bannerSource: Int,
    bannerId: String?,
    secondTitle: String? = null,
    multipleLinks: Boolean? = false
  ) {
    var pageTitle = pageTitle
    var bannerName = bannerName
    var bannerUrl = bannerUrl
    var bannerId = bannerId
    if (pageTitle == null) {
      pageTitle = ""
    }
    if (bannerName == null) {
      bannerName = ""
    }
    if (bannerUrl == null) {
      bannerUrl = ""
    }
    if (bannerId == null) {
      bannerId = ""
    }
    try {
      val json = JSONObject()
      json.put(EventProperties.pageTitle, pageTitle)
      json.put(EventProperties.bannerName, bannerName)
      json.put(EventProperties.bannerIndex, bannerIndex)
      json.put(EventProperties.bannerType, bannerType)
      json.put(EventProperties.bannerUrl, bannerUrl)
      json.put(EventProperties.bannerSource, bannerSource)
      if (!TextUtils.isEmpty(secondTitle)) {
        json.put(EventProperties.secondTitle, secondTitle)
      }
      json.put(EventProperties.bannerId, bannerId)
      json.put(EventProperties.multipleLinks, multipleLinks)
      track2(AnalyticsEvents.bannerExposure, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackBannerClick(
    pageTitle: String?,
    bannerName: String?,
    bannerType: Int,
    bannerIndex: Int,
    bannerAddress: String?,
    bannerSource: Int,
    bannerId: String?,
    secondTitle: String? = null,
    multipleLinks: Boolean? = false
  ) {
    var pageTitle = pageTitle
    if (pageTitle == null) {
      pageTitle = ""
    }
    try {
      val mBannerName = bannerName ?: ""
      val mBannerAddress = bannerAddress ?: ""
      val mBannerId = bannerId ?: ""
      val json = JSONObject()
      json.put(EventProperties.bannerName, mBannerName)
      json.put(EventProperties.bannerType, bannerType)
      json.put(EventProperties.bannerIndex, bannerIndex)
      json.put(EventProperties.bannerAddress, mBannerAddress)
      json.put(EventProperties.bannerSource, bannerSource)
      json.put(EventProperties.bannerId, mBannerId)
      if (!TextUtils.isEmpty(secondTitle)) {
        json.put(EventProperties.secondTitle, secondTitle)
      }
      json.put(EventProperties.pageTitle, pageTitle)
      json.put(EventProperties.multipleLinks, multipleLinks)
      track2(AnalyticsEvents.bannerClick, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackGuideEvent(event: String, pageId: String, pageType: Int) {
    try {
      val json = JSONObject()
      json.put(EventProperties.guideEvent, event)
      json.put(EventProperties.guidePageId, pageId)
      json.put(EventProperties.guidePageType, pageType)
      track2(AnalyticsEvents.tabExposure, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackFeatureUsage(featureId: Int, source: Int) {
    try {
      val json = JSONObject()
      json.put(EventProperties.featureId, featureId)
      json.put(EventProperties.featureSource, source)
      track2(AnalyticsEvents.featureUsage, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackOrderDetail(
    payStatus: String?,
    cancelStatus: String?,
    freeTrialStatus: String?,
    orderNo: String?
  ) {
    try {
      val mOrderNo = orderNo ?: ""
      val json = JSONObject()
      json.put(EventProperties.payStatus, payStatus)
      json.put(EventProperties.cancelStatus, cancelStatus)
      json.put(EventProperties.freeTrialStatus, freeTrialStatus)
      json.put(EventProperties.templateName, mOrderNo)
      track2(StringDecoder.decode("", ""), json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackSearch(orderNo: Int, path: String?, label: String?) {
    var path = path
    if (path == null) {
      path = ""
    }
    val labelValue = label ?: DEFAULT_VALUE
    try {
      val json = JSONObject()
      json.put(StringDecoder.decode("", ""), orderNo)
      json.put(StringDecoder.decode("", ""), path)
      json.put(StringDecoder.decode("", ""), labelValue)
      track2(AnalyticsEvents.openRedPack, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun registerEventListener() {
    val enabled = PreferenceHelper.getBoolean(StringDecoder.decode("", ""), true)
    if (!enabled) {
      return
    }
    val listener = EventListener()
    SensorsDataAPI.sharedInstance().addEventListener(listener)
    Logger2.d(TAG, StringDecoder.decode("", ""))
  }

  @Throws(JSONException::class)
  fun trackLoginEvent(ttid: String?, channel: String?) {
    val logined = PreferenceHelper.getBoolean(StringDecoder.decode("", ""), true)
    if (!logined) {
      return
    }
    val userInfo = JSONObject()
    userInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    userInfo.put(StringDecoder.decode("", ""), ttid)
    userInfo.put(StringDecoder.decode("", ""), ttid)
    userInfo.put(StringDecoder.decode("", ""), channel)
    userInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    SensorsDataAPI.sharedInstance().profileSetOnce(userInfo)
    PreferenceHelper.putBoolean(StringDecoder.decode("", ""), false)
    Logger2.d(TAG, StringDecoder.decode("", ""))
  }

  fun trackOrder(
    amount: Int, source: Int = 1, templateId: String? = null, templateName: String? = null,
    templateType: Int? = -1, payment: Int = -1, app_vip_activity: Int = 0, app_goods_name: String? = null,
    app_goods_id: String? = null
  ) {
    var templateId = templateId
    var templateName = templateName
    if (templateId == null) {
      templateId = ""
    }
    if (templateName == null) {
      templateName = ""
    }
    try {
      val json = JSONObject()
      json.put(EventProperties.amount, amount)
      json.put(EventProperties.paySource, source)
      if (!TextUtils.isEmpty(templateId)) {
        json.put(EventProperties.templateId, templateId)
      }
      if (!TextUtils.isEmpty(templateName)) {
        json.put(EventProperties.templateName, templateName)
      }
      if (templateType != null && templateType.toInt() >= 0) {
        json.put(EventProperties.templateType, templateType.toInt())
      }
      if (payment == 0 || payment == 1) {
        json.put(EventProperties.payment, payment)
      }
      json.put(EventProperties.appVipActivity, app_vip_activity)
      if (app_goods_name != null) {
        json.put(EventProperties.appGoodsName, app_goods_name)
      }
      if (app_goods_id != null) {
        json.put(EventProperties.appGoodsId, app_goods_id)
      }
      track2(AnalyticsEvents.buyVip, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun setUserProfile(userNameId: String, userLevel: Int) {
    val profileSet = PreferenceHelper.getBoolean(StringDecoder.decode("", ""), false)
    if (profileSet) {
      return
    }
    PreferenceHelper.putBoolean(StringDecoder.decode("", ""), true)
    try {
      SensorsDataAPI.sharedInstance().profileSetOnce(StringDecoder.decode("", ""), userNameId)
      SensorsDataAPI.sharedInstance().profileSetOnce(StringDecoder.decode("", ""), userLevel)
    } catch (ignored: Exception) {
    }
  }

  fun trackTemplateExposure(
    templateType: Int,
    templateName: String?,
    exposurePosition: Int,
    templateLockType: Int,
    exposureCount: Int,
    exposureSource: Int = -1
  ) {
    try {
      val mTemplateName = templateName ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateType, templateType)
      json.put(EventProperties.templateName, mTemplateName)
      json.put(EventProperties.exposurePosition, exposurePosition)
      json.put(EventProperties.templateLockType, templateLockType)
      json.put(EventProperties.exposureCount, exposureCount)
      if (exposureSource >= 0) {
        json.put(EventProperties.exposureSource, exposureSource)
      }
      track2(AnalyticsEvents.templateExposure, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackPageVisit(pageSource: String?, pageTitle: String? = null) {
    try {
      val json = JSONObject()
      json.put(EventProperties.pageSource, pageSource)
      if (!TextUtils.isEmpty(pageTitle)) {
        json.put(EventProperties.pageTitle, pageTitle)
      }
      track2(AnalyticsEvents.pageVisit, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplateShow(
    templateId: String?,
    templateType: Int,
    categoryName: String?,
    templateName: String?,
    templateIndex: Int?,
    templateLockType: Int?,
    templateSource: Int,
    pageTitle: String? = null,
    isTemplateSlide: Boolean = false
  ) {
    try {
      val mTemplateId = templateId ?: ""
      val mCategoryName = categoryName ?: ""
      val mTemplateName = templateName ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateId, mTemplateId)
      json.put(EventProperties.templateType, templateType)
      json.put(EventProperties.categoryName, mCategoryName)
      json.put(EventProperties.templateName, mTemplateName)
      json.put(EventProperties.templateIndex, templateIndex)
      json.put(EventProperties.templateLockType, templateLockType)
      json.put(EventProperties.templateSource, templateSource)
      json.put(EventProperties.isTemplateSlide, isTemplateSlide)
      if (!TextUtils.isEmpty(pageTitle)) {
        json.put(EventProperties.pageTitle, pageTitle)
      }
      track2(AnalyticsEvents.templateShow, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackGuideDisplay(event: String, pageId: String, pageType: Int) {
    try {
      val json = JSONObject()
      json.put(EventProperties.guideEvent, event)
      json.put(EventProperties.guidePageId, pageId)
      json.put(EventProperties.guidePageType, pageType)
      track2(StringDecoder.decode("", ""), json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackBuyDialogClick(
    dialogTitle: String?,
    dialogType: Int,
    fromPageId: String?,
    clickArea: String? = null,
    templateName: String? = null
  ) {
    try {
      val json = JSONObject()
      json.put(EventProperties.dialogTitle, dialogTitle)
      json.put(EventProperties.dialogType, dialogType)
      json.put(EventProperties.fromPageId, fromPageId ?: "")
      if (!TextUtils.isEmpty(clickArea)) {
        json.put(EventProperties.clickArea, clickArea)
      }
      if (!TextUtils.isEmpty(templateName)) {
        json.put(EventProperties.templateName, templateName)
      }
      track2(AnalyticsEvents.buyProductDialogClick, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackMaterialAction(type: Int, materialId: String, materialCategory: String, actionCount: Int, actionIndex: Int) {
    try {
      val json = JSONObject()
      json.put(StringDecoder.decode("", ""), type)
      json.put(StringDecoder.decode("", ""), materialId)
      json.put(StringDecoder.decode("", ""), materialCategory)
      json.put(StringDecoder.decode("", ""), actionCount)
      json.put(StringDecoder.decode("", ""), actionIndex)
      track2(AnalyticsEvents.materialAction, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplateMake(
    makeResult: Boolean,
    makeTime: Long,
    templateId: String?,
    templateType: Int?,
    templateName: String?,
    picNums: Int?,
    textNums: Int?,
    videoNums: Int?,
    alignEditCount: Int?,
    colorEditCount: Int?,
    fontEditCount: Int?,
    templateLockType: Int?,
    categoryName: String?,
    templateIndex: Int?,
    templateSource: Int?,
    isUserPreview: Boolean = false,
    previewTime: Int = 0,
    changePagerTime: Int = 0
  ) {
    val mTemplateId = templateId ?: ""
    val mTemplateName = templateName ?: ""
    val mCategoryName = categoryName ?: ""
    try {
      val json = JSONObject()
      json.put(EventProperties.templateId, mTemplateId)
      json.put(EventProperties.templateType, templateType)
      json.put(EventProperties.templateName, mTemplateName)
      json.put(EventProperties.picNums, picNums)
      json.put(EventProperties.textNums, textNums)
      json.put(EventProperties.videoNums, videoNums)
      json.put(EventProperties.alignEditCount, alignEditCount)
      json.put(EventProperties.colorEditCount, colorEditCount)
      json.put(EventProperties.fontEditCount, fontEditCount)
      json.put(EventProperties.makeResult, makeResult)
      json.put(EventProperties.makeTime, makeTime)
      json.put(EventProperties.templateLockType, templateLockType)
      json.put(EventProperties.templateIndex, templateIndex)
      json.put(EventProperties.categoryName, mCategoryName)
      json.put(EventProperties.templateSource, templateSource)
      json.put(EventProperties.isUserPreview, isUserPreview)
      json.put(EventProperties.previewTime, previewTime)
      json.put(EventProperties.changePagerTime, changePagerTime)
      track2(AnalyticsEvents.templateMake, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplateCollect(
    templateId: String?,
    templateName: String?,
    categoryName: String?,
    templateType: Int,
    templateIndex: Int,
    templateLockType: Int,
    templateSource: Int
  ) {
    try {
      val mTemplateId = templateId ?: ""
      val mTemplateName = templateName ?: ""
      val mCategoryName = categoryName ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateId, mTemplateId)
      json.put(EventProperties.templateType, templateType)
      json.put(EventProperties.templateName, mTemplateName)
      json.put(EventProperties.templateLockType, templateLockType)
      json.put(EventProperties.categoryName, mCategoryName)
      json.put(EventProperties.templateIndex, templateIndex)
      if (templateSource >= 0) {
        json.put(EventProperties.templateSource, templateSource)
      }
      track2(AnalyticsEvents.templateCollect, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackTemplatePlay(
    templateId: String?,
    templateName: String?,
    templateLockType: Int?,
    categoryName: String?,
    templateIndex: Int?,
    templateSource: Int? = -1,
    isMute: Boolean
  ) {
    try {
      val mTemplateId = templateId ?: ""
      val mTemplateName = templateName ?: ""
      val mCategoryName = categoryName ?: ""
      val json = JSONObject()
      json.put(EventProperties.templateId, mTemplateId)
      json.put(EventProperties.templateName, mTemplateName)
      json.put(EventProperties.templateLockType, templateLockType)
      json.put(EventProperties.categoryName, mCategoryName)
      json.put(EventProperties.templateIndex, templateIndex)
      json.put(EventProperties.templateSource, templateSource)
      json.put(StringDecoder.decode("", ""), isMute)
      track2(AnalyticsEvents.templatePlay, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackPageAction(operationType: Int, orderResult: String?) {
    try {
      val json = JSONObject()
      json.put(StringDecoder.decode("", ""), operationType)
      if (orderResult != null) {
        json.put(StringDecoder.decode("", ""), orderResult)
      }
      track2(StringDecoder.decode("", ""), json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  /** A template tapped in a ranking list: the template, its place and which ranking. */
  fun trackMaterialClick(
    templateId: String?, templateName: String?, categoryName: String?, templateType: String?,
    templateIndex: Int, templateSource: Int, rankId: Int
  ) {
    try {
      val json = JSONObject()
      json.put(EventProperties.templateId, templateId ?: "")
      json.put(EventProperties.templateName, templateName ?: "")
      json.put(EventProperties.categoryName, categoryName ?: "")
      json.put(EventProperties.templateType, templateType ?: "")
      json.put(EventProperties.templateIndex, templateIndex)
      json.put(EventProperties.templateSource, templateSource)
      json.put(StringDecoder.decode("", ""), rankId)
      track2(AnalyticsEvents.materialClick, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackMaterialClick(type: Int, materialId: String, materialCategory: String) {
    try {
      val json = JSONObject()
      json.put(StringDecoder.decode("", ""), type)
      json.put(StringDecoder.decode("", ""), materialId)
      json.put(StringDecoder.decode("", ""), materialCategory)
      track2(AnalyticsEvents.materialClick, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  fun trackEffectReplace(effectName: String?, effectIndex: Int, templateType: Int) {
    try {
      val mEffectName = effectName ?: ""
      val json = JSONObject()
      json.put(EventProperties.effectName, mEffectName)
      json.put(EventProperties.effectIndex, effectIndex)
      json.put(EventProperties.templateType, templateType)
      track2(AnalyticsEvents.effectReplace, json)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

}
