/*
 * Declares abstract hooks for header adding, exception promotion, codec creation and socket
 * opening, reached through one shared static instance.
 */
package http.internal;

import java.io.IOException;
import java.net.Socket;

import connection.ConsumeResult;
import connection.StreamCodec;
import http.Header;
import http.HeaderBlock;
import http.KeyUse;
import http.RouteInfo;
import http.ServerAddress;

public abstract class InternalAccess {
  /**
   * Stays null until a subclass instance is assigned, so callers must set it before calling any
   * hook.
   */
  public static InternalAccess defaultInstance;

  public abstract void addHeader(HeaderBlock.Builder builder,
      String name, String value);

  public abstract IOException promoteException(
          Header e, IOException ioe);

  public abstract StreamCodec newCodec(
      KeyUse connectionPool, ServerAddress address,
      ConsumeResult streamAllocation, RouteInfo response);

  public abstract Socket openSocket(
      KeyUse connectionPool, ServerAddress address,
      ConsumeResult streamAllocation);
  }
