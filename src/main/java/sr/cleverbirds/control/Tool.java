/*
 * Static geometry helpers that return the direction angle between two points and the distance from
 * a point to a segment.
 */
package sr.cleverbirds.control;

public class Tool {
	public static float getAngle(float startX, float startY, float endX, float endY) {
		float x = (endX - startX);
		float y =(endY - startY);
		double r=Math.sqrt(Math.pow(x, 2)+Math.pow(y, 2));
		// This computes acos(x/r) in degrees; the result is negated when endY < startY, giving a
		// range of (-180,180]. For example, (0,0)→(0,-5) gives -90.
		float angle = 180f / (float) (Math.PI / Math.acos(x/r));      
		if(y<0){
		    angle=-angle;
		}else if((y==0)&&(x<0)){
		    angle=180;
		}
		return angle; 
	}
	
	//计算点到线段最短距离
	public static float pointToLine(float a1,float b1, float a2, float b2, float a3, float b3)
	{
		float a, b, c;
		a = lineSpace(a1, b1, a2, b2);
		b = lineSpace(a1, b1, a3, b3);
		c = lineSpace(a2, b2, a3, b3);
		
		// The point is (a3,b3), and b and c are its distances to the segment's ends.
		if(c+b <= a) {//点在线段上
			return 0;
		}
		if(a <= 0.000001) {//不构成直线
			return b;
		}
		if(c * c >= a * a + b * b) {//垂足不在线段上
			// 10000 is returned when the perpendicular foot falls outside the segment.
			return 10000;
		}
		if(b * b >= a * a + c * c) {//垂足不在线段上
			return 10000;
		}
		float p = (a + b + c) / 2;//半周长
		float s = (float) Math.sqrt((p - a) * p * (p - b) * (p - c));//海伦公式求面积
		// For example, segment (0,0)-(4,0) and point (2,3) give area 6 and height 2*6/4 = 3.
		return 2 * s / a;//返回点到线的距离（利用三角形面积公式求高）
	}

	// 计算两点之间的距离
	public static float lineSpace(float x1, float y1, float x2, float y2){
		return (float) Math.sqrt((x1 - x2)*(x1 - x2) + (y1 - y2)*(y1 - y2));
	}
}
