/*
 * Recursively removes a file or directory by spawning rm when run as a single-subscriber callback.
 * A missing path is a no-op, and any exception is caught and dropped.
 */
package com.alreno.icommon.log;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

import java.io.File;

final class FileDeleter extends LoggingSingleSubscriber {

    final String path;

    FileDeleter(String path){
        this.path = path;
    }

    @Override
    public void onSuccess(Object o) {
        File dir = new File(path);
        if(!dir.exists())
            return;
        Runtime runtime = Runtime.getRuntime();
        try{
            // path passed as a single argument so it is not split on spaces
            Process process = runtime.exec(new String[]{"rm", "-r", path});
            try {
                // Closing stdin, and then in finally the output and error streams, releases the
                // process pipes even if waitFor throws.
                process.getOutputStream().close();
                process.waitFor();
            } finally {
                process.getInputStream().close();
                process.getErrorStream().close();
            }
        }
        catch (Exception e) {}
    }
}
