package credentials2

import action.Action
import context.ActivityContextUtil
import kotlin.jvm.internal.Lambda

object DefaultProvider : Lambda<Any?>(0), Action<Any?> {
    override fun invoke(): Any? = ActivityContextUtil.create(Preview.PreviewSource())
}
