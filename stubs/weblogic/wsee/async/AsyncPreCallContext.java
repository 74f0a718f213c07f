/*
 * Stand-in for WebLogic's client runtime, which no registry serves; only what this project calls.
 * The caller waits here for an async call's reply.
 */
package weblogic.wsee.async;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class AsyncPreCallContext
{
  private final CompletableFuture<Object> reply = new CompletableFuture<>();

  public void setResult(Object result) {
    this.reply.complete(result);
  }

  public void setFailure(Throwable failure) {
    this.reply.completeExceptionally(failure);
  }

  public Object getResult(long timeout, TimeUnit unit) throws Exception {
    try {
      return this.reply.get(timeout, unit);
    } catch (ExecutionException e) {
      throw e.getCause() instanceof Exception ? (Exception)e.getCause() : e;
    }
  }
}
