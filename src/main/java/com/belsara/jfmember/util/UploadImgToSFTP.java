package com.belsara.jfmember.util;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import java.io.File;

/**
 * SFTP uploader of report pictures. getInstance(...) makes the one instance and start() connects
 * in the background; upload(path) waits for the connection and puts the file into directory.
 */
public class UploadImgToSFTP extends Thread {

	private static UploadImgToSFTP instance;

	/** Remote folder the pictures go into. */
	public String directory;

	private final String ip;
	private final int port;
	private final String user;
	private final String password;
	private Session session;
	private ChannelSftp channel;

	private UploadImgToSFTP(String ip, int port, String user, String password) {
		this.ip = ip;
		this.port = port;
		this.user = user;
		this.password = password;
	}

	public static synchronized UploadImgToSFTP getInstance(String ip, int port, String user, String password) {
		if (instance != null) {
			instance.KillThread();
		}
		instance = new UploadImgToSFTP(ip, port, user, password);
		return instance;
	}

	/** The instance made by the last getInstance call, or null before. */
	public static UploadImgToSFTP getInatance() {
		return instance;
	}

	@Override
	public void run() {
		try {
			session = new JSch().getSession(user, ip, port);
			session.setPassword(password);
			session.setConfig("StrictHostKeyChecking", "no");
			session.connect();
			channel = (ChannelSftp) session.openChannel("sftp");
			channel.connect();
		} catch (Exception e) {
			LogUtil.e("UploadImgToSFTP", "connect failed: " + e);
		}
	}

	public void upload(String path) {
		try {
			join();
			File file = new File(path);
			channel.put(path, directory + "/" + file.getName());
		} catch (Exception e) {
			LogUtil.e("UploadImgToSFTP", "upload failed: " + e);
		}
	}

	public void KillThread() {
		if (channel != null) {
			channel.disconnect();
		}
		if (session != null) {
			session.disconnect();
		}
	}
}
