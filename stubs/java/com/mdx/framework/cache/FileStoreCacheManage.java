// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.cache;

/** Cache of files the app writes itself (picked photos). */
public class FileStoreCacheManage extends DataStoreCacheManage {
	public static final FileStoreCacheManage FILEMANAGER = new FileStoreCacheManage();

	private FileStoreCacheManage() {
		super("file");
	}
}
