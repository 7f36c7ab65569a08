/*
 * Keeps one object per folder in a fixed file named fileObj.txt, in either of two formats. One
 * pair stores and reads it with Java serialization; the other stores and reads the UTF-8 text of
 * toString(). Each read must match the format that was written, and because both pairs use the
 * same file name, writing one format replaces the other. Two helpers return folder paths under the
 * public Downloads directory to pass in as filePath.
 */
package com.zaldenex.kantian.util

import android.os.Environment
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStreamWriter

/**
 * 将对象序列化保存到文件中
 */
object ObjectFileUtil {

    /**
     * 保存到文件中的方法
     *
     * @param filePath   文件保存的路径
     * @param dataObject 保存的对象
     * 文件名固定为：fileObj.txt
     */
    fun saveFileObj(filePath: String, dataObject: Any) {
        // Creates the folder and file when missing; any IOException is printed and not rethrown,
        // so callers get no failure signal.
        try {
            val fileFolder = File(filePath)
            if (!fileFolder.exists() || !fileFolder.isDirectory) fileFolder.mkdirs()
            val file = File(filePath, "fileObj.txt")
            if (!file.exists()) {
                file.createNewFile()
            }
            // use closes both streams even when writeObject throws. A non-Serializable object
            // raises NotSerializableException, an IOException, which is caught below.
            FileOutputStream(file).use { fileOutputStream ->
                ObjectOutputStream(fileOutputStream).use { objectOutputStream ->
                    objectOutputStream.writeObject(dataObject)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * 从文件中读取出对象
     *
     * @param filePath 文件保存的路径
     * @return 从文件中读取到的对象
     * @throws IOException            IO异常错误
     * @throws ClassNotFoundException 与文件中获取到的对象无法判断出 对象类型 时异常
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun readFileObj(filePath: String): Any {
        // No catch here: a missing file, IO error or unknown class propagates to the caller, who
        // must cast the result.
        val file = File(filePath, "fileObj.txt")
        val dataObject = FileInputStream(file).use { fileInputStream ->
            ObjectInputStream(fileInputStream).use { objectInputStream ->
                objectInputStream.readObject()
            }
        }
        return dataObject
    }

    /**
     * 获取文件存放路径
     */
    fun getFileObjPath(): String {
        // The Downloads subfolder "fileObject", for use with saveFileObj and readFileObj.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/fileObject").path
    }

    /**
     * 获取音频文件存放路径
     */
    fun getAudioFilePath(): String {
        // The Downloads subfolder "bluetooth".
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/bluetooth").path
    }

    /**
     * 将对象的字符串形式保存到文件中
     *
     * @param filePath   文件保存的路径
     * @param dataObject 保存的对象
     * 文件名固定为：fileObj.txt
     *
     */
    fun writeString(filePath: String, dataObject: Any) {
        try {
            // The folder is not created here and an existing file is truncated; the text is
            // encoded as UTF-8.
            val oos = BufferedWriter(OutputStreamWriter(FileOutputStream(File(filePath, "fileObj.txt")), "utf-8"))
            oos.write(dataObject.toString())
            println("序列化成功")
            oos.flush()
            oos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 从文件中读取出对象
     *
     * @param filePath 文件保存的路径
     *
     */
    fun readString(filePath: String): Any {
        try {
            val file = File(filePath, "fileObj.txt")
            val ois = BufferedReader(InputStreamReader(FileInputStream(file), "utf-8"))
            // Reads the entire file as one string.
            val dataObject = ois.readText()
            println("反序列化成功")
            ois.close()
            return dataObject
        } catch (e: IOException) {
            e.printStackTrace()
        }
       // On IOException a plain Any is returned instead of a String, so callers must check the
       // type.
       return Any()
    }
}
