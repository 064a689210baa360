package cz.garrolix.android.repository.session;

import cz.garrolix.android.entities.userinfo.UserInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user info of the running session, kept in memory for those who read it without asking the
 * server again. Null until the first user info has been loaded.
 */
@Singleton
public class SessionData {
  private volatile UserInfo userInfo;

  @Inject
  public SessionData() {
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }
}
