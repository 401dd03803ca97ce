package com.ixvalia.oilandgaslwp.billing;

// The outcome of a billing operation: a response code (OK on success) and a message.
public class Result {
  static final int OK = 0;
  static final int ERROR = 6;

  private final int response;
  private final String message;

  public Result(int response, String message) {
    this.response = response;
    this.message = message;
  }

  public boolean isSuccess() {
    return response == OK;
  }

  public boolean isFailure() {
    return !isSuccess();
  }

  @Override
  public String toString() {
    return message + " (response " + response + ")";
  }
}
