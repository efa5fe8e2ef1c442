/*
 * Static helpers cover several areas: hit tests for shape outlines, text spans and unit
 * conversion, searches through Compose modifier-node chains, coroutine-context lookups, a regional
 * coordinate offset and its inverse, and SOCKS5 and HTTP proxy probes. Most methods stand alone,
 * but some groups build on each other. hitTestShape falls back to hitTestPath for shapes it cannot
 * test analytically, and inverseOffset calls offsetCoordinate repeatedly. The SOCKS5 probe uses
 * readFully on a socket with 4-second timeouts. Within this class, suppressLayout is the only code
 * that changes the static reflectionEnabled flag, and it can only clear it. Subclasses supply the
 * three abstract font callbacks, and postToMainThread hands this instance to a task on the main
 * looper.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.ViewGroup;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

public abstract class AppUtils {
	public static DelegateHolder delegate;
	/**
	 * Starts true and is cleared for good by suppressLayout the first time the call below API 29
	 * throws NoSuchMethodError, so later calls on old platforms do nothing.
	 */
	public static boolean reflectionEnabled = true;

	/**
	 * A context without an entry under GeoLookup.TYPE_16 counts as active, so callers outside a
	 * job never stop early.
	 */
	public static final boolean isJobActive(CoroutineContext coroutineContext) {
		Config job = (Config) coroutineContext.get(GeoLookup.TYPE_16);
		if (job != null) {
			return job.isActive();
		}
		return true;
	}

	/**
	 * Compares by identity, so only the exact SheetControl.SENTINEL object matches, not an equal
	 * copy.
	 */
	public static final boolean isSentinel(Object obj) {
		return obj == SheetControl.SENTINEL;
	}

	/**
	 * The threshold is inclusive: a font scale of 1.3 returns true, 1.15 returns false.
	 */
	public static boolean isLargeFontScale(Context context) {
		return context.getResources().getConfiguration().fontScale >= 1.3F;
	}

	/**
	 * The point is tested against the outline's shape. A rectangle uses half-open bounds, left and
	 * top inclusive and right and bottom exclusive. A round rect is tested with corner ellipses
	 * when its radii fit, and with a path operation otherwise. A path outline goes straight to
	 * hitTestPath, and any other outline type throws AppRuntimeException. The two path arguments
	 * may be null; when given, they are reused as scratch space.
	 */
	public static final boolean hitTestShape(Outline outline, float x, float y, ShapePath touchPointPath, ShapePath opPath) {
		if (!(outline instanceof RectOutline)) {
			if (outline instanceof RoundRectOutline) {
				RoundRectOutline roundRectOutline = (RoundRectOutline) outline;
				RoundedRect roundRect = roundRectOutline.roundRect;
				float left = roundRect.left;
				float right = roundRect.right;
				float top = roundRect.top;
				float bottom = roundRect.bottom;
				// Points outside the bounding box are rejected before any corner math, using the
				// same half-open bounds as a plain rectangle.
				if (!(x < left) && !(x >= right) && !(y < top)) {
					if (y >= bottom) {
						return false;
					}
					// The analytic test is valid only when the radii on each side fit: the two
					// horizontal radii on the top and on the bottom must not exceed the width, and
					// the two vertical radii on each side must not exceed the height. Otherwise
					// the corner boxes would overlap, so the shape is handed to a real path
					// instead.
					if (CornerRadius.getX(roundRect.topRightRadius) + CornerRadius.getX(roundRect.topLeftRadius) <= roundRect.width() && CornerRadius.getX(roundRect.bottomRightRadius) + CornerRadius.getX(roundRect.bottomLeftRadius) <= roundRect.width() && CornerRadius.getY(roundRect.topLeftRadius) + CornerRadius.getY(roundRect.bottomLeftRadius) <= roundRect.height() && CornerRadius.getY(roundRect.topRightRadius) + CornerRadius.getY(roundRect.bottomRightRadius) <= roundRect.height()) {
						// Each pair is the centre of one corner's ellipse. For example, a top-left
						// radius of 10 by 10 on a rect starting at (0,0) gives the centre (10,10).
						float x1 = CornerRadius.getX(roundRect.topLeftRadius) + left;
						float y1 = CornerRadius.getY(roundRect.topLeftRadius) + top;
						float x2 = right - CornerRadius.getX(roundRect.topRightRadius);
						float y2 = top + CornerRadius.getY(roundRect.topRightRadius);
						float x3 = right - CornerRadius.getX(roundRect.bottomRightRadius);
						float y3 = bottom - CornerRadius.getY(roundRect.bottomRightRadius);
						float y4 = bottom - CornerRadius.getY(roundRect.bottomLeftRadius);
						float x4 = CornerRadius.getX(roundRect.bottomLeftRadius) + left;
						// Points inside a corner box are tested against that corner's ellipse
						if (x < x1 && y < y1) {
							return isInsideEllipse(x, y, roundRect.topLeftRadius, x1, y1);
						}
						if (x < x4 && y > y4) {
							return isInsideEllipse(x, y, roundRect.bottomLeftRadius, x4, y4);
						}
						if (x > x2 && y < y2) {
							return isInsideEllipse(x, y, roundRect.topRightRadius, x2, y2);
						}
						if (x > x3 && y > y3) {
							return isInsideEllipse(x, y, roundRect.bottomRightRadius, x3, y3);
						}
						// Points that fall in no corner box lie inside the cross-shaped middle
						// region, so they hit.
						return true;
					}
					// A scratch path is created only when the caller gave none. The caller's
					// opPath, possibly null, is still passed on, and hitTestPath makes its own
					// when it is null.
					ShapePath roundRectPath = opPath;
					if (opPath == null) {
						roundRectPath = PathFactory.create();
					}
					ShapePath.addRoundRect(roundRectPath, roundRect);
					return hitTestPath(roundRectPath, x, y, touchPointPath, opPath);
				}
				return false;
			} else if (outline instanceof PathOutline) {
				return hitTestPath(((PathOutline) outline).path, x, y, touchPointPath, opPath);
			} else {
				throw new AppRuntimeException(0);
			}
		}
		return x >= ((RectOutline) outline).rect.left && x < ((RectOutline) outline).rect.right && y >= ((RectOutline) outline).rect.top && y < ((RectOutline) outline).rect.bottom;
	}

	/**
	 * The test adds a 0.01 by 0.01 square centred on the point to touchPointPath and combines it
	 * with path using operation mode 1. Any non-empty result counts as a hit. Paths passed as null
	 * are created fresh on each call.
	 */
	public static final boolean hitTestPath(ShapePath path, float x, float y, ShapePath touchPointPath, ShapePath opPath) {
		Rect rect = new Rect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
		boolean hit = false;
		if (touchPointPath == null) {
			touchPointPath = PathFactory.create();
		}
		ShapePath.addRect(touchPointPath, rect);
		PlatformPath platformPath = (PlatformPath) (opPath == null ? PathFactory.create() : opPath);
		platformPath.op(path, touchPointPath, 1);
		if (!platformPath.internalPath.isEmpty()) {
			hit = true;
		}
		// Both scratch paths are reset before returning, so a caller can pass the same objects to
		// the next hit test without leftover contours.
		platformPath.reset();
		((PlatformPath) touchPointPath).reset();
		return hit;
	}

	/**
	 * This is the normalised ellipse equation: the point is inside when (dx/rx)² + (dy/ry)² ≤ 1.
	 * For example, with a radius of 10 by 10 centred at (10,10), the point (1,1) gives 0.81 + 0.81
	 * = 1.62, so it is outside.
	 */
	public static final boolean isInsideEllipse(float x, float y, long radius, float centerX, float centerY) {
		float dx = x - centerX;
		float dy = y - centerY;
		float rx = CornerRadius.getX(radius);
		float ry = CornerRadius.getY(radius);
		return ((dx * dx) / (rx * rx)) + ((dy * dy) / (ry * ry)) <= 1.0f;
	}

	/**
	 * The ObserverCallback is created lazily and stored on the node, so later calls reuse one
	 * observer. clickAction then runs under the owner's snapshot observer, using the READ_OBSERVER
	 * key.
	 */
	public static final void observeReads(ModifierNode node, ClickAction clickAction) {
		ObserverCallback observer = node.observer;
		if (observer == null) {
			observer = new ObserverCallback((ObserverOwner) node);
			node.observer = observer;
		}
		((Owner) NodeUtils.getOwner(node)).getSnapshotObserver().observe(observer, SnapshotKeys.READ_OBSERVER, clickAction);
	}

	// True when the point lies outside the bounding box where the coordinate offset applies
	public static boolean isOutOfChina(double lat, double lng) {
		return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
	}

	/**
	 * Repeats read until exactly len bytes arrive, because a single read may return fewer. It
	 * returns null if the stream ends first. A len of 0 returns an empty array without reading. On
	 * a socket with a read timeout, a stalled read throws SocketTimeoutException rather than
	 * waiting forever.
	 */
	public static byte[] readFully(InputStream in, int len) throws IOException {
		int total = 0;
		byte[] buf = new byte[len];
		while (total < len) {
			int n = in.read(buf, total, len - total);
			if (n < 0) return null;
			total += n;
		}
		return buf;
	}

	/**
	 * Units of the first type use density.toDp when the font scale is at most 1.05. Above that
	 * scale they are scaled by their ratio to baseSize converted through toSpLong. Units of the
	 * second type are a multiplier: a raw value of 1.5 with a baseSize of 16 gives 24. Any other
	 * type yields NaN, which callers must handle.
	 */
	public static final float toPixels(long value, float baseSize, DensityConversion density) {
		long type = TextUnitValues.getType(value);
		if (TypeSelector.matches(type, 4294967296L)) {
			return (density.getFontScale() > 1.05d ? 1 : (density.getFontScale() == 1.05d ? 0 : -1)) <= 0 ? density.toDp(value) : (TextUnitValues.getRawValue(value) / TextUnitValues.getRawValue(density.toSpLong(baseSize))) * baseSize;
		} else if (TypeSelector.matches(type, 8589934592L)) {
			return TextUnitValues.getRawValue(value) * baseSize;
		} else {
			return Float.NaN;
		}
	}

	/**
	 * Any value other than 16 becomes a foreground colour span. Flag 33 is
	 * Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is inserted at its
	 * edges.
	 */
	public static final void setColorSpan(Spannable spannable, long input, int start, int end) {
		if (input != 16) {
			spannable.setSpan(new ForegroundColorSpan(BaseDecoder.toArgb(input)), start, end, 33);
		}
	}

	/**
	 * The first unit type becomes an absolute size in pixels (the false argument means the size is
	 * not in dip). The second becomes a size relative to the surrounding text. Any other type adds
	 * no span.
	 */
	public static final void setSizeSpan(Spannable spannable, long input, DensityConversion density, int start, int end) {
		long type = TextUnitValues.getType(input);
		if (TypeSelector.matches(type, 4294967296L)) {
			spannable.setSpan(new AbsoluteSizeSpan(SheetControl.toPixelSize(density.toDp(input)), false), start, end, 33);
		} else if (TypeSelector.matches(type, 8589934592L)) {
			spannable.setSpan(new RelativeSizeSpan(TextUnitValues.getRawValue(input)), start, end, 33);
		}
	}

	/**
	 * The probe asks the proxy to CONNECT to a fixed host on port 443 and reports success along
	 * with the elapsed time since startMs. Protocol-level failures come back as a false result,
	 * while I/O errors propagate. The connect and every read are bounded by 4-second timeouts. If
	 * username is non-null, password must also be non-null, or getBytes throws.
	 */
	public static ProxyTestResult testSocks5Proxy(String host, int port, String username, String password, long startMs) throws IOException {
		Socket sock = new Socket();
		sock.setSoTimeout(4000);
		sock.connect(new InetSocketAddress(host, port), 4000);
		Throwable failure = null;
		try {
			OutputStream out = sock.getOutputStream();
			InputStream in = sock.getInputStream();

			// Step 1: Greeting
			byte[] methods = (username != null)
					? new byte[]{0x00, 0x02}  // no-auth + username/password
					: new byte[]{0x00};        // no-auth only
			// The greeting follows the SOCKS5 format: version 5, a count of methods, then the
			// method codes, where 0x00 is no authentication and 0x02 is username and password.
			out.write(ByteUtils.concat(new byte[]{0x05, (byte) methods.length}, methods));
			out.flush();

			// Step 2: Method selection response
			byte[] resp = readFully(in, 2);
			// The reply must echo version 5. It then picks a method, where 0xFF means none was
			// acceptable, and only 0x00 or 0x02 can be handled below.
			if (resp == null) return new ProxyTestResult(false, "");
			if (resp[0] != 0x05) return new ProxyTestResult(false, "不是 SOCKS5 代理（版本字节 " + (int) resp[0] + "");
			if (resp[1] == (byte) 0xFF) return new ProxyTestResult(false, "代理不接受任何可用认证方式");
			if (resp[1] != 0x00 && resp[1] != 0x02) return new ProxyTestResult(false, "代理要求不支持的认证方式 " + (int) resp[1]);
			if (resp[1] == 0x02) {
				if (username == null) return new ProxyTestResult(false, "代理要求用户名密码，请填写后重试");
				byte[] uBytes = username.getBytes(Charsets.UTF_8);
				byte[] pBytes = password.getBytes(Charsets.UTF_8);
				// Each field's length is carried in a single byte, so anything longer than 255
				// bytes cannot be encoded and is rejected before sending.
				if (uBytes.length > 255 || pBytes.length > 255) return new ProxyTestResult(false, "用户名或密码过长（最多 255 字节）");
				// The username and password sub-negotiation frame is 0x01, the username length and
				// bytes, then the password length and bytes. A non-zero status byte in the reply
				// means authentication failed.
				out.write(ByteUtils.concat(ByteUtils.concat(ByteUtils.concat(new byte[]{0x01, (byte) uBytes.length}, uBytes), new byte[]{(byte) pBytes.length}), pBytes));
				out.flush();
				byte[] authResp = readFully(in, 2);
				if (authResp == null || authResp[1] != 0) return new ProxyTestResult(false, "");
			}

			// Step 3: CONNECT request
			String host2 = "example.com";
			byte[] hostBytes = host2.getBytes(Charsets.UTF_8);
			// The request is version 5, command 0x01 (CONNECT), a reserved zero byte, and address
			// type 0x03 (domain name) with a length prefix. The port follows as 0x01 0xBB, which
			// is 443 in network byte order.
			byte[] connReq = ByteUtils.concat(
					ByteUtils.concat(
							new byte[]{0x05, 0x01, 0x00, 0x03, (byte) hostBytes.length},
							hostBytes),
					new byte[]{0x01, (byte) 0xBB}
			);
			out.write(connReq);
			out.flush();

			// Step 4: CONNECT response
			byte[] connResp = readFully(in, 4);
			if (connResp == null) return new ProxyTestResult(false, "");
			if (connResp[1] != 0x00) {
				String reason = switch (connResp[1] & 0xFF) {
					case 0x01 -> "";
					case 0x02 -> "";
					case 0x03 -> "";
					case 0x04 -> "";
					case 0x05 -> "";
					case 0x06 -> "";
					case 0x07 -> "不支持的命令";
					case 0x08 -> "不支持的地址类型";
					default -> String.format(Locale.US, "", (int) connResp[1]);
				};
				return new ProxyTestResult(false, "" + reason);
			}

			// Check bound address type to consume remaining bytes
			int atyp = connResp[3] & 0xFF;
			if (atyp == 0x01) readFully(in, 6);       // IPv4 + port
			else if (atyp == 0x04) readFully(in, 18); // IPv6 + port
			else if (atyp == 0x03) {
				byte[] dLenB = readFully(in, 1);
				int dLen = dLenB != null ? (dLenB[0] & 0xFF) : 0;
				readFully(in, dLen + 2);
			}

			long ms = System.currentTimeMillis() - startMs;
			String authInfo = (username != null) ? "" : "";
			return new ProxyTestResult(true, "SOCKS5 CONNECT 通过（" + ms + "" + authInfo + "");
		} catch (Throwable t) {
			failure = t;
			throw t;
		} finally {
			// The socket is closed on every path after the connect succeeds, including the early
			// false results.
			CompatUtils.closeSocket(sock, failure);
		}
	}

	/**
	 * From API 29 the call goes through directly. Below that it is attempted only while
	 * reflectionEnabled is set, and the first NoSuchMethodError turns it off for the rest of the
	 * process.
	 */
	public static void suppressLayout(ViewGroup viewGroup, boolean z) {
		if (Build.VERSION.SDK_INT >= 29) {
			ViewGroupHelper.suppressLayout(viewGroup, z);
		} else if (reflectionEnabled) {
			try {
				ViewGroupHelper.suppressLayout(viewGroup, z);
			} catch (NoSuchMethodError unused) {
				reflectionEnabled = false;
			}
		}
	}

	/**
	 * The whole text is reported as one extract: startOffset 0 and partialStartOffset -1 mean the
	 * editor's full content is replaced. The selection bounds are unpacked from the packed
	 * selection value.
	 */
	public static final ExtractedText toExtractedText(EditorState editorState) {
		ExtractedText extractedText = new ExtractedText();
		String text = editorState.value.text;
		extractedText.text = text;
		extractedText.startOffset = 0;
		extractedText.partialEndOffset = text.length();
		extractedText.partialStartOffset = -1;
		long input = editorState.selection;
		extractedText.selectionStart = SelectionRange.getStart(input);
		extractedText.selectionEnd = SelectionRange.getEnd(input);
		// Flag 1 is ExtractedText.FLAG_SINGLE_LINE, so it is set only when the text contains no
		// newline.
		extractedText.flags = !StringUtils.containsChar(editorState.value.text, '\n') ? 1 : 0;
		return extractedText;
	}

	/**
	 * The walk goes upward from the node's parent, crossing to each parent cursor in turn. At each
	 * node with bit 262144, it visits that node and its delegates, and calls the visitor on each
	 * PrefetchNode whose traverse key is the pointer hover icon key and whose type matches
	 * traversalNode. The visitor returning false stops the whole walk. Calling this on an
	 * unattached node throws IllegalStateException.
	 */
	public static final void visitHoverAncestors(TraversalNode traversalNode, Consumer2 visitor) {
		ModifierNode node = traversalNode.node;
		if (node.isAttached) {
			ModifierNode parent = node.parent;
			NodeCursor parentCursor = NodeUtils.cursorFor(traversalNode);
			while (parentCursor != null) {
				// A cursor whose head has no 262144 bit in its aggregate child set is skipped
				// entirely, which avoids walking nodes that cannot match.
				if (((((ModifierNode) parentCursor.entry.head).aggregateChildKindSet & 262144) != 0)) {
					for (ModifierNode curr = parent; curr != null; curr = curr.parent) {
						if (((curr.kindSet & 262144) != 0)) {
							ModifierNode current = curr;
							NodeVector stack = null;
							while (current != null) {
								if (current instanceof PrefetchNode) {
									PrefetchNode prefetchNode = (PrefetchNode) current;
									boolean keysEqual = "androidx.compose.ui.input.pointer.PointerHoverIcon".equals(prefetchNode.traverseKey());
									boolean cont = true;
									if (keysEqual && NodeUtils.isSameType(traversalNode, prefetchNode)) {
										cont = (Boolean) visitor.invoke(prefetchNode);
									}
									if (!cont) return;
								} else if (((current.kindSet & 262144) != 0)
										&& (current instanceof ExtensionNode)) {
									// A delegating node with exactly one matching delegate is
									// followed directly without allocating. With two or more, all
									// of them are pushed onto a lazily created stack and popped
									// one at a time. When the first match was already held in
									// result, it is pushed too so that it is not lost.
									ExtensionNode delegating = (ExtensionNode) current;
									ModifierNode child = delegating.delegateHead;
									int count = 0;
									ModifierNode result = null;
									while (child != null) {
										if (((child.kindSet & 262144) != 0)) {
											count++;
											if (count == 1) {
												result = child;
											} else {
												if (stack == null) {
													stack = new NodeVector(new ModifierNode[16]);
												}
												if (result != null) {
													stack.add(result);
													result = null;
												}
												stack.add(child);
											}
										}
										child = child.child;
									}
									if (count == 1) {
										current = result;
										continue;
									}
								}
								current = NodeUtils.popNode(stack);
							}
						}
					}
				}
				// When moving to the next cursor up, the search restarts from that cursor's tail
				// node. If the cursor or its entry is missing, parent becomes null and the inner
				// loop does nothing.
				NodeCursor grandparentCursor = parentCursor.parent();
				parentCursor = grandparentCursor;
				if (parentCursor != null) {
					NodeEntry entry = parentCursor.entry;
					if (entry != null) {
						parent = (TailNode) entry.owner;
						continue;
					}
				}
				parent = null;
			}
			return;
		}
		throw new IllegalStateException("visitAncestors called on an unattached node");
	}

	/**
	 * The walk is a depth-first search of the nodes below prefetchNode, driven by an explicit
	 * NodeVector instead of recursion. The visitor is called only on nodes with the same traverse
	 * key and type. CancelTraversal ends the whole walk. SkipSubtreeAndContinueTraversal jumps to
	 * the next popped entry, skipping the pushNode call for the current one. An unattached node is
	 * an illegal state.
	 */
	public static final void visitSubtree(PrefetchNode prefetchNode, Consumer2 visitor) {
		ModifierNode node = ((ModifierNode) prefetchNode).node;
		if (node.isAttached) {
			NodeVector nodeVector = new NodeVector(new ModifierNode[16]);
			ModifierNode child = node.child;
			if (child == null) {
				NodeUtils.pushNode(nodeVector, node);
			} else {
				nodeVector.add(child);
			}
			loop_prefetch:
			while (true) {
				if (!nodeVector.isNotEmpty()) {
					return;
				}
				// Entries are removed from the end, so the vector behaves as a stack and the most
				// recently pushed entry is visited first.
				ModifierNode next = (ModifierNode) nodeVector.removeAt(nodeVector.size - 1);
				// Entries whose aggregate child set lacks bit 262144 skip the delegate scan but
				// still go through pushNode below.
				if ((next.aggregateChildKindSet & 262144) != 0) {
					for (ModifierNode current = next; current != null; current = current.child) {
						if (((current.kindSet & 262144) != 0)) {
							ModifierNode current2 = current;
							NodeVector stack = null;
							while (current2 != null) {
								if (current2 instanceof PrefetchNode) {
									PrefetchNode prefetchNode2 = (PrefetchNode) current2;
									TraversalResult result;
									if (Intrinsics.areEqual(prefetchNode.traverseKey(), prefetchNode2.traverseKey()) && NodeUtils.isSameType(prefetchNode, prefetchNode2)) {
										result = (TraversalResult) visitor.invoke(prefetchNode2);
									} else {
										result = TraversalResult.ContinueTraversal;
									}
									if (result == TraversalResult.CancelTraversal) {
										return;
									}
									if (result == TraversalResult.SkipSubtreeAndContinueTraversal) {
										continue loop_prefetch;
									}
								} else if (((current2.kindSet & 262144) != 0)
										&& (current2 instanceof ExtensionNode)) {
									// The delegate handling matches the upward walks: a single
									// matching delegate is followed in place, and several are
									// stacked and popped.
									ExtensionNode delegating = (ExtensionNode) current2;
									ModifierNode delegateHead = delegating.delegateHead;
									int count = 0;
									ModifierNode result = null;
									while (delegateHead != null) {
										if (((delegateHead.kindSet & 262144) != 0)) {
											count++;
											if (count == 1) {
												result = delegateHead;
											} else {
												if (stack == null) {
													stack = new NodeVector(new ModifierNode[16]);
												}
												if (result != null) {
													stack.add(result);
													result = null;
												}
												stack.add(delegateHead);
											}
										}
										delegateHead = delegateHead.child;
									}
									if (count == 1) {
										current2 = result;
										continue;
									}
								}
								current2 = NodeUtils.popNode(stack);
							}
						}
					}
				}
				NodeUtils.pushNode(nodeVector, next);
			}
		} else {
			StateHelpers.illegalState("visitSubtreeIf called on an unattached node"); throw null;
		}
	}

	// Converts an unsigned 64-bit value to double
	public static final double longToDouble(long value) {
		// Unsigned conversion that avoids the sign bit. The upper 53 bits, shifted without sign,
		// fit exactly in a double's mantissa and are scaled back by 2048. The low 11 bits are then
		// added. For example, -1 (all bits set) becomes about 1.8446744073709552E19 instead of
		// -1.0.
		return (value >>> 11) * 2048.0d + (value & 2047);
	}

	// Shifts a coordinate by the regional offset; points outside the region are returned unchanged
	public static CoordinateResult offsetCoordinate(double lat, double lng) {
		// The offset is applied only inside the bounding box that isOutOfChina tests. Its inputs
		// are x and y, the longitude and latitude measured from 105 and 35.
		if (!isOutOfChina(lat, lng)) {
			double radLat = lat / 180.0d * 3.141592653589793d;
			double sin = Math.sin(radLat);
			double magic = 1.0d - 0.006693421622965943d * sin * sin;
			double sqrtMagic = Math.sqrt(magic);
			double x = lng - 105.0d;
			double y = lat - 35.0d;
			double twoX = x * 2.0d;
			double tenthX = x * 0.1d;
			double tenthXY = tenthX * y;
			// latBase is the polynomial part of the latitude shift. The following terms each add a
			// pair of sine series weighted by 2/3, first in x and then at several periods in y.
			double latBase = Math.sqrt(Math.abs(x)) * 0.2d + (tenthXY + (y * 0.2d * y + (y * 3.0d + (twoX + -100.0d))));
			double sixPiX = 6.0d * x * 3.141592653589793d;
			double sinSixPiX = Math.sin(sixPiX) * 20.0d;
			double twoPiX = twoX * 3.141592653589793d;
			double latTerm1 = (Math.sin(twoPiX) * 20.0d + sinSixPiX) * 2.0d / 3.0d + latBase;
			double piY = y * 3.141592653589793d;
			double sinPiY = Math.sin(piY) * 20.0d;
			double latTerm2 = (Math.sin(y / 3.0d * 3.141592653589793d) * 40.0d + sinPiY) * 2.0d / 3.0d + latTerm1;
			double sinY12 = Math.sin(y / 12.0d * 3.141592653589793d) * 160.0d;
			// The accumulated shift is turned into degrees of latitude by dividing by a radius
			// term that depends on latitude through magic and its square root.
			double dLat = ((Math.sin(piY / 30.0d) * 320.0d + sinY12) * 2.0d / 3.0d + latTerm2) * 180.0d
					/ (6.335552717000426E06d / (magic * sqrtMagic) * 3.141592653589793d);
			// The longitude shift is built the same way from its own polynomial and sine series in
			// x. Its conversion to degrees also divides by the cosine of the latitude, so the same
			// distance spans more degrees further from the equator.
			double lngBase = Math.sqrt(Math.abs(x)) * 0.1d + (tenthX * x + (y * 2.0d + (x + 300.0d)) + tenthXY);
			double sinSixPiX2 = Math.sin(sixPiX) * 20.0d;
			double lngTerm1 = (Math.sin(twoPiX) * 20.0d + sinSixPiX2) * 2.0d / 3.0d + lngBase;
			double sinPiX = Math.sin(x * 3.141592653589793d) * 20.0d;
			double lngTerm2 = (Math.sin(x / 3.0d * 3.141592653589793d) * 40.0d + sinPiX) * 2.0d / 3.0d + lngTerm1;
			double sinX12 = Math.sin(x / 12.0d * 3.141592653589793d) * 150.0d;
			double dLng = ((Math.sin(x / 30.0d * 3.141592653589793d) * 300.0d + sinX12) * 2.0d / 3.0d + lngTerm2) * 180.0d
					/ (6.378245E06d / sqrtMagic * Math.cos(radLat) * 3.141592653589793d);
			return new CoordinateResult(lat + dLat, lng + dLng);
		}
		return new CoordinateResult(lat, lng);
	}

	/**
	 * The composable marks the slot's dirty bits, skips itself when content is unchanged and the
	 * composer allows skipping, and otherwise remembers a provided value keyed on the current
	 * AppContext. It then provides that value around content. The group must be ended on every
	 * path so the composer stays balanced, and the restart lambda lets it recompose later with the
	 * same arguments.
	 */
	public static final void setupContent(ContentLambda content, Composer composer, int i) {
		int dirty;
		composer.startRestartGroup(674185128);
		// When the caller has not already settled the state of content in bits 6, it is compared
		// here: 4 means changed and 2 means unchanged. A result of 2 in the low bits allows
		// skipping below.
		if ((i & 6) == 0) {
			if (composer.changed(content)) {
				dirty = 4;
			} else {
				dirty = 2;
			}
			dirty |= i;
		} else {
			dirty = i;
		}
		if ((dirty & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Object[] keys = new Object[1];
			ValueStateFactory defaultLongLatCache = AppLocals.LOCAL_APP_CONTEXT;
			AppContext appContext = (AppContext) composer.consume(defaultLongLatCache);
			keys[0] = appContext;
			SetBlock setBlock = SetBlock.INSTANCE;
			ContextRestorer dispatcher = new ContextRestorer(appContext, 1);
			ConstructorBlock defaultSaver = SaverDefaults.DEFAULT;
			ConstructorBlock threadPool = new ConstructorBlock(setBlock, 23, dispatcher);
			boolean changed = composer.changed(appContext);

			Object requestFactory = composer.rememberedValue();
			// The factory is rebuilt when the AppContext changes or the slot is still empty on
			// first composition. Otherwise the remembered instance is reused across
			// recompositions.
			if (changed || requestFactory == ComposeSlotTable.EMPTY) {
				requestFactory = new ContextProvider(17, appContext);
				composer.updateRememberedValue(requestFactory);
			}

			ProvidedValues providedValues = (ProvidedValues) StateHelpers.remember(keys, threadPool, (ClickAction) requestFactory, composer, 0, 4);

			NodeUtils.provide(defaultLongLatCache.buildRequest(providedValues), PathFactory.composableLambda(1863926504,
					new ComposeSlotLambda(providedValues, 12, content), composer), composer, 56);
		}
		SnapshotRecord endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new RestartLambda(content, i, 1);
		}
	}

	/**
	 * The search looks along the cursor's chain from its head for the first ModifierNodeMarker
	 * with bit 8, following delegates as in the other searches. It stops early once a node's
	 * aggregate child set no longer has bit 8. The cursor must contain such a marker and must have
	 * a scope, because both are checked non-null and the call throws otherwise.
	 */
	public static final NodeHit findModifierNode(NodeCursor nodeCursor, boolean z) {
		ModifierNode head = (ModifierNode) nodeCursor.entry.head;
		int mask = head.aggregateChildKindSet & 8;
		ModifierNode found = null;
		if (mask != 0) {
			loop1:
			for (ModifierNode ancestor = head; ancestor != null; ancestor = ancestor.child) {
				if ((ancestor.kindSet & 8) != 0) {
					ModifierNode current = ancestor;
					NodeVector nodeVector = null;
					while (current != null) {
						if (current instanceof ModifierNodeMarker) {
							found = current;
							break loop1;
						}
						if (((current.kindSet & 8) != 0) && (current instanceof ExtensionNode)) {
							ExtensionNode delegating = (ExtensionNode) current;
							ModifierNode child = delegating.delegateHead;
							int count = 0;
							ModifierNode result = null;
							while (child != null) {
								if (((child.kindSet & 8) != 0)) {
									count++;
									if (count == 1) {
										result = child;
									} else {
										if (nodeVector == null) {
											nodeVector = new NodeVector(new ModifierNode[16]);
										}
										if (result != null) {
											nodeVector.add(result);
											result = null;
										}
										nodeVector.add(child);
									}
								}
								child = child.child;
							}
							if (count == 1) {
								current = result;
								continue;
							}
						}
						current = NodeUtils.popNode(nodeVector);
					}
				}
				if ((ancestor.aggregateChildKindSet & 8) == 0) {
					break;
				}
			}
		}
		Intrinsics.checkNotNull(found);
		ModifierNode markerNode = ((ModifierNode) (ModifierNodeMarker) found).node;
		SemanticsScope scope = nodeCursor.scope();
		Intrinsics.checkNotNull(scope);
		return new NodeHit(markerNode, z, nodeCursor, scope);
	}

	/**
	 * The job is cancelled first and then joined. The suspension marker is passed through so the
	 * caller suspends, and any other join result is replaced by the unit value.
	 */
	public static final Object joinJob(Config job, SuspendContinuation continuation) {
		job.cancel(null);
		Object join = job.join(continuation);
		return join == CoroutineSingletons.COROUTINE_SUSPENDED ? join : UnitValue.unit;
	}

	/**
	 * Throws IllegalArgumentException with the given message only when the expression is false.
	 */
	public static void checkArgument(String errorMessage, boolean expression) {
		if (!expression) {
			throw new IllegalArgumentException(errorMessage);
		}
	}

	/**
	 * Zero is allowed, and only negative indexes throw, without a message.
	 */
	public static void checkNonNegative(int index) {
		if (index < 0) {
			throw new IllegalArgumentException();
		}
	}

	public static void checkNotNull(Object object, String errorMessage) {
		if (object == null) {
			throw new NullPointerException(errorMessage);
		}
	}

	/**
	 * The destination builder gets its navigator from the registry by class, and all five
	 * transitions are cleared to null before it is built and appended to the builder's destination
	 * list.
	 */
	public static void addRequest(NavBuilder navBuilder, String str, ContentLambda consumer) {
		NavigatorRegistry provider = navBuilder.provider;
		ScreenNavigator navigator = (ScreenNavigator) provider.getNavigator(ArrayUtils.classOf(ScreenNavigator.class));
		ScreenDestinationBuilder builder = new ScreenDestinationBuilder(navigator, str, consumer);
		builder.enterTransition = null;
		builder.exitTransition = null;
		builder.popEnterTransition = null;
		builder.popExitTransition = null;
		builder.sizeTransform = null;
		navBuilder.destinations.add(builder.build());
	}

	/**
	 * A context with no job never throws. An inactive job throws its own cancellation exception,
	 * so callers see why it stopped.
	 */
	public static final void throwIfCancelled(CoroutineContext coroutineContext) {
		Config job = (Config) coroutineContext.get(GeoLookup.TYPE_16);
		if (job != null && !job.isActive()) {
			throw job.getCancellationException();
		}
	}

	/**
	 * isEqualInt and isEqualIntAlt compare the same way, and packConstraints uses isEqualIntAlt to
	 * test for mode 2.
	 */
	public static final boolean isEqualInt(int first, int second) {
		return first == second;
	}

	public static final boolean isEqualIntAlt(int first, int second) {
		return first == second;
	}

	/**
	 * The maximum width is kept from the incoming constraints only when wrap is set or mode is 2
	 * and the width is bounded. Whenever the minimum width is not already that value, the width is
	 * then clamped between them. For example, with wrap false, a minimum of 0 and a width of
	 * 320.4, maxWidth becomes coerceIn(321, 0, MAX_VALUE) = 321. Width is capped at 262142, and
	 * the minimum width and height passed to create are 0.
	 */
	public static final long packConstraints(long constraints, boolean wrap, int mode, float width) {
		int maxWidth;
		int limitedWidth;
		if ((wrap || isEqualIntAlt(mode, 2)) && Ranges.hasBoundedWidth(constraints)) {
			maxWidth = Ranges.getMaxWidth(constraints);
		} else {
			maxWidth = Integer.MAX_VALUE;
		}
		if (Ranges.getMinWidth(constraints) != maxWidth) {
			maxWidth = MathUtils.coerceIn(MathUtils.ceilToInt(width), Ranges.getMinWidth(constraints), maxWidth);
		}
		int maxHeight = Ranges.getMaxHeight(constraints);
		int min = Math.min(0, 262142);
		if (maxWidth == Integer.MAX_VALUE) {
			limitedWidth = Integer.MAX_VALUE;
		} else {
			limitedWidth = Math.min(maxWidth, 262142);
		}
		int allowed = ConstraintsFactory.maxAllowedForSize(limitedWidth == Integer.MAX_VALUE ? min : limitedWidth);
		// An unbounded height stays unbounded; otherwise it is limited to whatever
		// ConstraintsFactory allows for the chosen width.
		int limitedHeight = maxHeight != Integer.MAX_VALUE ? Math.min(allowed, maxHeight) : Integer.MAX_VALUE;
		return ConstraintsFactory.create(min, limitedWidth, Math.min(allowed, 0), limitedHeight);
	}

	/**
	 * The search returns the nearest PrefetchNode above attachableNode, crossing into parent
	 * cursors, whose traverse key equals key. It returns null if none is found. key.equals is
	 * called directly, so key must not be null. Calling this on an unattached node throws.
	 */
	public static final PrefetchNode findAncestorByKey(AttachableNode attachableNode, Object key) {
		ModifierNode node = ((ModifierNode) attachableNode).node;
		if (node.isAttached) {
			ModifierNode parent = node.parent;
			NodeCursor nodeCursor = NodeUtils.cursorFor(attachableNode);
			while (nodeCursor != null) {
				if (((((ModifierNode) nodeCursor.entry.head).aggregateChildKindSet & 262144) != 0)) {
					ModifierNode ancestor = parent;
					while (ancestor != null) {
						if (((ancestor.kindSet & 262144) != 0)) {
							ModifierNode current = ancestor;
							NodeVector stack = null;
							while (current != null) {
								if (current instanceof PrefetchNode) {
									PrefetchNode prefetchNode = (PrefetchNode) current;
									if (key.equals(prefetchNode.traverseKey())) {
										return prefetchNode;
									}
								} else if (((current.kindSet & 262144) != 0)
										&& (current instanceof ExtensionNode)) {
									ExtensionNode delegating = (ExtensionNode) current;
									ModifierNode delegateHead = delegating.delegateHead;
									int count = 0;
									ModifierNode result = null;
									while (delegateHead != null) {
										if (((delegateHead.kindSet & 262144) != 0)) {
											count++;
											if (count == 1) {
												result = delegateHead;
											} else {
												if (stack == null) {
													stack = new NodeVector(new ModifierNode[16]);
												}
												if (result != null) {
													stack.add(result);
													result = null;
												}
												stack.add(delegateHead);
											}
										}
										delegateHead = delegateHead.child;
									}
									if (count == 1) {
										current = result;
										continue;
									}
								}
								current = NodeUtils.popNode(stack);
							}
						}
						ancestor = ancestor.parent;
					}
				}
				NodeCursor grandparentCursor = nodeCursor.parent();
				nodeCursor = grandparentCursor;
				if (nodeCursor != null) {
					NodeEntry entry = nodeCursor.entry;
					if (entry != null) {
						parent = (TailNode) entry.owner;
						continue;
					}
				}
				parent = null;
			}
			return null;
		}
		throw new IllegalStateException("visitAncestors called on an unattached node");
	}

	/**
	 * The search works like findAncestorByKey, but a match also needs the same type as
	 * prefetchNode, and the key comparison is null-tolerant through Intrinsics.areEqual.
	 */
	public static final PrefetchNode findAncestorMatch(PrefetchNode prefetchNode) {
		ModifierNode node = ((ModifierNode) prefetchNode).node;
		if (node.isAttached) {
			ModifierNode parent = node.parent;
			NodeCursor nodeCursor = NodeUtils.cursorFor(prefetchNode);
			while (nodeCursor != null) {
				if (((((ModifierNode) nodeCursor.entry.head).aggregateChildKindSet & 262144) != 0)) {
					ModifierNode ancestor = parent;
					while (ancestor != null) {
						if (((ancestor.kindSet & 262144) != 0)) {
							ModifierNode current = ancestor;
							NodeVector nodeVector = null;
							while (current != null) {
								if (current instanceof PrefetchNode) {
									PrefetchNode prefetchNode2 = (PrefetchNode) current;
									if (Intrinsics.areEqual(prefetchNode.traverseKey(), prefetchNode2.traverseKey()) && NodeUtils.isSameType(prefetchNode, prefetchNode2)) {
										return prefetchNode2;
									}
								} else if (((current.kindSet & 262144) != 0)
										&& (current instanceof ExtensionNode)) {
									ExtensionNode delegating = (ExtensionNode) current;
									ModifierNode delegateHead = delegating.delegateHead;
									int count = 0;
									ModifierNode result = null;
									while (delegateHead != null) {
										if (((delegateHead.kindSet & 262144) != 0)) {
											count++;
											if (count == 1) {
												result = delegateHead;
											} else {
												if (nodeVector == null) {
													nodeVector = new NodeVector(new ModifierNode[16]);
												}
												if (result != null) {
													nodeVector.add(result);
													result = null;
												}
												nodeVector.add(delegateHead);
											}
										}
										delegateHead = delegateHead.child;
									}
									if (count == 1) {
										current = result;
										continue;
									}
								}
								current = NodeUtils.popNode(nodeVector);
							}
						}
						ancestor = ancestor.parent;
					}
				}
				NodeCursor grandparentCursor = nodeCursor.parent();
				nodeCursor = grandparentCursor;
				if (nodeCursor != null) {
					NodeEntry entry = nodeCursor.entry;
					if (entry != null) {
						parent = (TailNode) entry.owner;
						continue;
					}
				}
				parent = null;
			}
			return null;
		}
		throw new IllegalStateException("visitAncestors called on an unattached node");
	}

	// Inverts offsetCoordinate by fixed-point iteration
	public static CoordinateResult inverseOffset(double lat, double lng) {
		// offsetCoordinate has no closed-form inverse, so the guess is moved by the error each
		// time the offset of the guess misses the target. For example, if offsetting the guess
		// lands 0.002 too far north, 0.002 is subtracted. The loop stops once both errors fall
		// below 1e-10 degrees, or after 20 rounds. The region test uses the input coordinate.
		if (!isOutOfChina(lat, lng)) {
			double resultLat = lat;
			double resultLng = lng;
			for (int i = 0; i < 20; i++) {
				CoordinateResult coordinateResult = offsetCoordinate(resultLat, resultLng);
				double dLat = coordinateResult.latitude - lat;
				double dLng = coordinateResult.longitude - lng;
				resultLat -= dLat;
				resultLng -= dLng;
				if (Math.abs(dLat) < 1.0E-10d && Math.abs(dLng) < 1.0E-10d) {
					break;
				}
			}
			return new CoordinateResult(resultLat, resultLng);
		}
		return new CoordinateResult(lat, lng);
	}

	public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
		int resourceId;
		ColorStateList list;
		// The compat resolver is tried first for a referenced resource id. The array's own
		// getColorStateList is used when the index has no value, is not a resource reference, or
		// the resolver returns null.
		return (!typedArray.hasValue(index) || (resourceId = typedArray.getResourceId(index, 0)) == 0 || (list = ResourceStrings.resolveColorStateList(context, resourceId)) == null) ? typedArray.getColorStateList(index) : list;
	}

	/**
	 * The fallback order is the same as in resolveColorStateList, but the last step goes through
	 * the wrapper rather than the raw array.
	 */
	public static ColorStateList resolveColorFromWrapper(Context context, TypedArrayWrapper wrapper, int index) {
		TypedArray typedArray = (TypedArray) wrapper.wrapped;
		if (typedArray.hasValue(index)) {
			int resourceId = typedArray.getResourceId(index, 0);
			if (resourceId != 0) {
				ColorStateList list = ResourceStrings.resolveColorStateList(context, resourceId);
				if (list != null) {
					return list;
				}
			}
		}
		return wrapper.getColorStateList(index);
	}

	/**
	 * Indexes 0 and 1 are treated as one corner and 2 and 3 as the opposite one. For example, {10,
	 * 20, 110, 70} gives min(100, 50) = 50. The array needs at least four entries.
	 */
	public static final int minSide(int[] array) {
		return Math.min(array[2] - array[0], array[3] - array[1]);
	}

	public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
		int resourceId;
		Drawable resolveDrawable;
		// The compat drawable resolver is preferred for a resource reference, with the array's own
		// getDrawable as the fallback.
		if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (resolveDrawable = CompatUtils.resolveDrawable(context, resourceId)) != null) {
			return resolveDrawable;
		}
		return typedArray.getDrawable(index);
	}

	/**
	 * Unlike isJobActive, a missing job here is treated as an error rather than as active.
	 */
	public static final Config requireJob(CoroutineContext coroutineContext) {
		Config job = (Config) coroutineContext.get(GeoLookup.TYPE_16);
		if (job != null) {
			return job;
		}
		throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext).toString());
	}

	/**
	 * The frame clock is looked up under GeoLookup.TYPE_20, and a missing entry throws, because
	 * callers cannot continue without it.
	 */
	public static final SyncSession requireFrameClock(CoroutineContext coroutineContext) {
		SyncSession syncSession = (SyncSession) coroutineContext.get(GeoLookup.TYPE_20);
		if (syncSession != null) {
			return syncSession;
		}
		throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
	}

	/**
	 * The walk is the same as in findModifierNode, but a marker counts only when isActive is true.
	 * It returns null when none is found instead of throwing.
	 */
	public static final ModifierNodeMarker findPointerInputNode(NodeCursor nodeCursor) {
		ModifierNode head = (ModifierNode) nodeCursor.entry.head;
		int mask = head.aggregateChildKindSet & 8;
		ModifierNode found = null;
		if (mask != 0) {
			loop0:
			for (ModifierNode ancestor = head; ancestor != null; ancestor = ancestor.child) {
				if ((ancestor.kindSet & 8) != 0) {
					ModifierNode current = ancestor;
					NodeVector nodeVector = null;
					while (current != null) {
						if (current instanceof ModifierNodeMarker) {
							if (((ModifierNodeMarker) current).isActive()) {
								found = current;
								break loop0;
							}
						} else if (((current.kindSet & 8) != 0) && (current instanceof ExtensionNode)) {
							ExtensionNode delegating = (ExtensionNode) current;
							ModifierNode child = delegating.delegateHead;
							int count = 0;
							ModifierNode result = null;
							while (child != null) {
								if (((child.kindSet & 8) != 0)) {
									count++;
									if (count == 1) {
										result = child;
									} else {
										if (nodeVector == null) {
											nodeVector = new NodeVector(new ModifierNode[16]);
										}
										if (result != null) {
											nodeVector.add(result);
											result = null;
										}
										nodeVector.add(child);
									}
								}
								child = child.child;
							}
							if (count == 1) {
								current = result;
								continue;
							}
						}
						current = NodeUtils.popNode(nodeVector);
					}
				}
				if ((ancestor.aggregateChildKindSet & 8) == 0) {
					break;
				}
			}
		}
		return (ModifierNodeMarker) found;
	}

	/**
	 * Any object other than the sentinel is cast to SegmentEntry, so a wrong type fails with
	 * ClassCastException rather than this message.
	 */
	public static final SegmentEntry requireSegment(Object obj) {
		if (obj != SheetControl.SENTINEL) {
			return (SegmentEntry) obj;
		}
		throw new IllegalStateException("Does not contain segment");
	}

	/**
	 * Two composition locals are consumed. The second is cast to Context and its resources resolve
	 * id.
	 */
	public static final String stringResource(int id, Composer composer) {
		composer.consume(AndroidCompositionLocals_androidKt.a);
		return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
	}

	/**
	 * The probe sends an HTTP CONNECT for port 443 through the proxy, with an optional Basic
	 * Proxy-Authorization header built from the Base64 of username:password. It then judges the
	 * proxy only from the status code on the first response line. The connect and reads are
	 * bounded by 4-second timeouts, and the socket is closed in the finally block just as in the
	 * SOCKS5 probe.
	 */
	public static ProxyTestResult testHttpProxy(String host, int port, String username, String password, long startMs) throws IOException {
		Socket sock = new Socket();
		sock.setSoTimeout(4000);
		sock.connect(new InetSocketAddress(host, port), 4000);
		Throwable failure = null;
		try {
			OutputStream out = sock.getOutputStream();
			String credentials = "";
			if (username != null) {
				String creds = username + ":" + password;
				credentials = "Proxy-Authorization: Basic " + Base64.getEncoder().encodeToString(creds.getBytes(Charsets.UTF_8)) + "\r\n";
			}
			String connReq = "CONNECT example.com:443 HTTP/1.1\r\nHost: example.com:443\r\n" + credentials + "User-Agent: SampleProxyTest\r\nProxy-Connection: keep-alive\r\n\r\n";
			out.write(connReq.getBytes(Charsets.UTF_8));
			out.flush();
			// Read the status line up to the first \n, dropping \r
			InputStream in = sock.getInputStream();
			StringBuilder sb = new StringBuilder();
			int b;
			// At most 256 characters are kept, so a proxy that never sends a newline cannot grow
			// the buffer without limit. Each byte is cast straight to a char, which is enough for
			// an ASCII status line.
			while (sb.length() < 256 && (b = in.read()) >= 0) {
				if (b == '\n') break;
				if (b != '\r') sb.append((char) b);
			}
			String line = StringUtils.isBlank(sb.toString()) ? null : sb.toString();
			if (line == null) return new ProxyTestResult(false, "");
			// Parse "HTTP/1.x 200 ..."
			List<String> parts = StringUtils.split(line, new String[]{" "});
			String codeStr = parts.size() > 1 ? parts.get(1) : null;
			Integer code = codeStr != null ? NumberParser.parseInt(codeStr) : null;
			if (code != null && code == 200) {
				long ms = System.currentTimeMillis() - startMs;
				String authInfo = (username != null) ? "" : "";
				return new ProxyTestResult(true, "HTTP CONNECT 通过（" + ms + "" + authInfo + "");
			} else if (code != null && code == 407) {
				return new ProxyTestResult(false, "");
			} else if (code != null) {
				return new ProxyTestResult(false, "" + line);
			} else {
				return new ProxyTestResult(false, "" + StringUtils.takeLast(60, line));
			}
		} catch (Throwable t) {
			failure = t;
			throw t;
		} finally {
			CompatUtils.closeSocket(sock, failure);
		}
	}

	// Maps a single-bit type flag to its bit index
	public static int typeToIndex(int input) {
		// Only the powers of two from 1 to 256 are accepted, mapping to their bit index. For
		// example, 32 returns 5, and any other input, including 0 or a combined value like 3,
		// throws IllegalArgumentException.
		if (input != 1) {
			if (input != 2) {
				if (input != 4) {
					if (input != 8) {
						if (input != 16) {
							if (input != 32) {
								if (input != 64) {
									if (input != 128) {
										if (input == 256) {
											return 8;
										}
										throw new IllegalArgumentException(ComposeUpdater.formatMessage(input, "type needs to be >= FIRST and <= LAST, type="));
									}
									return 7;
								}
								return 6;
							}
							return 5;
						}
						return 4;
					}
					return 3;
				}
				return 2;
			}
			return 1;
		}
		return 0;
	}

	public abstract void onFontLoadFailed(int i);

	public abstract void onFontLoaded(Typeface typeface);

	public abstract void onFontApplied(Typeface typeface, boolean fromCache);

	/**
	 * A new Handler on the main looper is created for each call, and the task holding input and
	 * this instance runs later on the main thread, not during this call.
	 */
	public void postToMainThread(int input) {
		new Handler(Looper.getMainLooper()).post(new MainThreadTask(input, 1, this));
	}
}
