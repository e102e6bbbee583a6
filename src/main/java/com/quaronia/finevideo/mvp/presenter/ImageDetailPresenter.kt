package com.quaronia.finevideo.mvp.presenter

/** The template detail screen's presenter, as TemplateDetailPresenterFactory creates it; it holds no request yet. */
class ImageDetailPresenter
