// Stands in for Datadog's FileHandler (com.datadoghq:dd-sdk-android, core.internal.persistence.file).
package files

import java.io.File
import java.io.IOException

class FileHandler {

    fun append(file: File, line: String): Boolean = try {
        file.parentFile?.mkdirs()
        file.appendText(line + "\n")
        true
    } catch (e: IOException) {
        false
    }

    fun moveFiles(srcDir: File, destDir: File): Boolean {
        if (!srcDir.exists()) return true
        destDir.mkdirs()
        return srcDir.listFiles().orEmpty().all { it.renameTo(File(destDir, it.name)) }
    }

    fun delete(target: File): Boolean = !target.exists() || target.deleteRecursively()
}
