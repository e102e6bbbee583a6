package com.quaronia.finevideo.module.aieffect.consts

/**
 * 特效结果的保存状态：保存成功、保存失败、已保存过
 */
enum class VolcEngineSaveState {
    SUCCESS,
    FAILED,
    SAVED
}
