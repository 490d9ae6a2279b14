// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.cache;

/** MImageView's downloaded images. */
public class ImageStoreCacheManage extends DataStoreCacheManage {
	public static final ImageStoreCacheManage FILEMANAGER = new ImageStoreCacheManage();

	private ImageStoreCacheManage() {
		super("image");
	}
}
