/*
 * Deletes every item selected in the activity's image group and reports progress and a summary
 * through the activity's clean controller. The suspend method run starts the controller. It then
 * deletes each selected file on the io dispatcher, shows its path as a message and removes its row
 * from the list. Afterwards it passes the deleted paths to try__2.d, dismisses loading, refreshes
 * the adapter and counts usage. Finally it shows a result with the number of files deleted and
 * their formatted total size.
 */
package app.cleanup

import app.clean2.formatSize
import app.clean2.JunkUtils
import com.blankj.utilcode.util.FileUtils
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import com.bumptech.glide.try__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import obsavio.CleanResult
import java.util.Locale

class DeleteSelectedFilesJob(private val activity: HiddenVideoActivity) {
    suspend fun run() {
        // 1. 启动清理控制器
        activity.cleanController.startCleaning()

        // 2. 准备数据
        val binding = activity.binding
        val selectedFiles = binding.imageGroup.getAllSelected()
        val deletedFilePaths = mutableListOf<String>()
        var totalBytesDeleted = 0L

        // 3. 批量删除
        for (fileNode in selectedFiles) {
            // Size and path are read here, before the node is removed from the group further down
            // the loop.
            val fileSize = fileNode.size
            val filePath = fileNode.path

            // 在协程中删除文件并累计已删除的大小
            CoroutineLauncher.runOn(CoroutineDispatchers.io) {
                // Only successful deletions are recorded. A failed delete adds neither a path nor
                // a size, so the result can report fewer files than were selected.
                if (FileUtils.delete(filePath)) {
                    deletedFilePaths.add(filePath)
                    totalBytesDeleted += fileSize
                }
            }

            // 更新控制器 UI
            activity.cleanController.showMessage(
                String.format(
                    Locale.ENGLISH,
                    activity.getString(R.string.deleting_file),
                    filePath
                )
            )

            // 从列表移除 UI
            binding.imageGroup.removeItem(fileNode)
        }

        // 4. 处理已删除文件的路径
        try__2.d(activity, deletedFilePaths.toTypedArray())

        // 5. 清理收尾
        activity.dismissLoading()
        // A full refresh follows the per-item removals made in the loop.
        binding.imageGroup.myAdapter.notifyDataSetChanged()

        // 6. 记录使用次数
        JunkUtils.countUsedFunction()

        // 7. 显示结果
        val resultMsg = String.format(
            Locale.ENGLISH,
            activity.getString(R.string.delete_file_result),
            deletedFilePaths.size,
            formatSize(totalBytesDeleted)
        )
        activity.cleanController.showResult(CleanResult(resultMsg))
    }
}
