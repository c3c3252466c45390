/*
 * Sets up tinylog to write a rolling log file, named after the app, in the app's cache. initialize
 * stores the app name and must run before getLogFile, since both the directory and the file name
 * come from it. It also schedules removal of a same-named path on external storage on the io
 * scheduler. getLogFile returns the log file only when both its directory and the file exist,
 * otherwise null.
 */
package com.alreno.icommon.log;

import android.content.Context;
import android.os.Environment;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.rx.SingleRunner;

import java.io.File;

import org.pmw.tinylog.Configurator;
import org.pmw.tinylog.Level;
import org.pmw.tinylog.policies.SizePolicy;
import org.pmw.tinylog.writers.RollingFileWriter;

import rx.schedulers.Schedulers;

public class LogManager {

    private static File logDir;
    private static String logName;

    private static void initLogger(Context appContext){
        String storLocation;
        File cacheDir;
        File logFile;

        // The deletion runs asynchronously, so it may still be in progress while the configuration
        // below proceeds.
        if(Environment.getExternalStorageDirectory() != null) {
            // remove the log dir on external storage
            storLocation = Environment.getExternalStorageDirectory() + File.separator + logName;
            deletePathAsync(storLocation);
        }

        cacheDir = appContext.getExternalCacheDir();
        if(cacheDir == null) cacheDir = appContext.getCacheDir();
        logDir = new File(cacheDir, "logs");

        // If the directory cannot be made or the file cannot be created, logging stays
        // unconfigured and the method returns quietly.
        if(!logDir.exists() && !logDir.mkdirs())
            return;

        logFile = new File(logDir, logName + ".txt");
        if(!logFile.exists())
            try {
                logFile.createNewFile();
            }catch (Exception ex){
                return;
            }

        try{
            // Rolls over when the file reaches 1024*1024 = 1,048,576 bytes, keeping 3 backups, and
            // logs INFO and above.
            Configurator.defaultConfig()

                    .writer(new RollingFileWriter( logFile.getAbsolutePath(),
                            3, new SizePolicy(1024*1024)))

                    .level(Level.INFO)
                    .formatPattern("{date:yyyy-MM-dd HH:mm:ss} [{thread_id}] {class_name}.{method}() {level}: {message}")
                    .maxStackTraceElements(15).activate();
        }catch (Exception ex){

        }
    }

    public static File getLogFile(){
        File logFile = null;
        if(logDir != null && logDir.exists()){
            File file = new File(logDir, logName + ".txt");
            if(file.exists())
                logFile = file;
        }
        return logFile;
    }

    public static void initialize(Context context){
        logName = CommonUtils.getAppName(context);
        initLogger(context);
    }

    private static void deletePathAsync(String path){
        SingleRunner.execute(Schedulers.io(), new FileDeleter(path));
    }

}
