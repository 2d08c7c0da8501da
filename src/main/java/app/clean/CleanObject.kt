package app.clean

import com.quarinor.organizer.ui.activity.obsavio.CleanObjectType

data class CleanObject(
    val type: CleanObjectType,            // 객체 종류
    val packageName: String?,             // 패키지명
    val name: String,                     // 이름
    val fileInfo: FileInfo,               // 파일 정보
) {
    /**
     * Declared in the body, so selected is not part of equals, hashCode or copy; a copy starts
     * unselected.
     */
    var selected: Boolean = false

    /** Set once the object's file is deleted; AppJunkGroup.recalculate then drops it. */
    var disabledForever: Boolean = false

    // 경로가 없으면 URI 문자열을 사용
    fun getDisplayName(): String {
        return fileInfo.path ?: fileInfo.uri.toString()
    }

    fun getTitle(): String {
        return fileInfo.path ?: fileInfo.uri.toString()
    }
}
