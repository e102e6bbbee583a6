/*
 * Configures the Universal Image Loader singleton with an unlimited disk cache in the app's image
 * cache directory, hash-based cache file names and a downloader that swallows I/O failures. It
 * also offers shared display options and a storage permission check. initImageLoader must run
 * before the loader is used.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class NetworkInitializer {
	
	/**
	 * One shared instance that caches in both memory and disk; getDefaultOptions returns it.
	 */
	public static final DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();

    public static void initImageLoader(Context ctx) {
    	
    	ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(ctx)
				.diskCache(new UnlimitedDiskCache(new File(AppConfig.StoragePaths.imageCacheDir),null, 
						new HashCodeFileNameGenerator() {// 缓存文件名
	                // The name is the superclass hash name plus a suffix: when
	                // FileUtils.getFileName returns something other than the last path segment,
	                // the whole segment follows a dot; otherwise the suffix is .jpg.
	                @Override
	                public String generate(String imageUri) {
	                	// Null and empty URIs all map to the single name null.jpg and so share one
	                	// cache file.
	                	if(imageUri==null||TextUtils.isEmpty(imageUri)){
	                        return "null.jpg";
	                	}
	                	Uri url = Uri.parse(imageUri);
	                	String path = url.getLastPathSegment();
	                	
            			// getLastPathSegment is null for a URI with no path, which leads to the
            			// .jpg suffix.
            			if(path != null){
            				String fileName = FileUtils.getFileName(path);
	        	        	if(fileName!=null&&!fileName.equals(path)){  
	        	        		
	        	                return super.generate(imageUri)+"."+path;
	        	        	}  
            			}
    	                return super.generate(imageUri) + ".jpg";  
                }
            }))
				.imageDownloader(new BaseImageDownloader(ctx){
					// An IOException while opening the stream becomes a null stream; other
					// exceptions still propagate.
					@Override
					public InputStream getStream(String imageUri, Object extra) throws IOException {
						try {
							return super.getStream(imageUri, extra);
						}catch (IOException e){
							return null;
						}
					}
				})
			.build(); 
    	
    	ImageLoader.getInstance().init(config);
    	// createOrExistsDir leaves an existing directory as it is.
    	FileUtils.createOrExistsDir(AppConfig.StoragePaths.imageCacheDir);
    }
    
    /**
     * True only when both read and write external storage are granted, checked against the context
     * from AppInitializer.
     */
    public static boolean hasStoragePermission(){
		return (ContextCompat.checkSelfPermission(AppInitializer.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AppInitializer.getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }
    
    public static DisplayImageOptions getDefaultOptions(){
    	return defaultOptions;
    }

}
